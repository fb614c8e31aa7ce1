/*
 * Builds ConfigVideoPresenter instances for Dagger. The factory holds seven providers, and each
 * get() call creates a presenter through its constructor with the model and view. It then fills
 * the five injected fields through the static helpers of ConfigVideoPresenter_MembersInjector.
 * create is the static way to build this factory, and newInstance builds a presenter from
 * constructor arguments only.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfigVideoPresenter_Factory implements Factory<ConfigVideoPresenter> {
  private final Provider<ConfigVideoContract.Model> modelProvider;

  private final Provider<ConfigVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public ConfigVideoPresenter_Factory(
      Provider<ConfigVideoContract.Model> modelProvider,
      Provider<ConfigVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Each call asks every provider again, so whether two presenters share the same handler, map or
   * view depends on how those providers are scoped. The constructor stores model and view first.
   * The fields are then set in order: error handler, application, image loader, app manager,
   * request map.
   */
  @Override
  public ConfigVideoPresenter get() {
    ConfigVideoPresenter instance =
        new ConfigVideoPresenter(modelProvider.get(), rootViewProvider.get());
    ConfigVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfigVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfigVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConfigVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ConfigVideoPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  public static ConfigVideoPresenter_Factory create(
      Provider<ConfigVideoContract.Model> modelProvider,
      Provider<ConfigVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ConfigVideoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Skips field injection, so the returned presenter keeps mErrorHandler, mApplication,
   * mImageLoader, mAppManager and requestParams null until something injects them.
   */
  public static ConfigVideoPresenter newInstance(
      ConfigVideoContract.Model model, ConfigVideoContract.View rootView) {
    return new ConfigVideoPresenter(model, rootView);
  }
}
