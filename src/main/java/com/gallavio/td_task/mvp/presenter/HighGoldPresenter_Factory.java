/*
 * Creates HighGoldPresenter instances. get() runs the constructor with a model and a view, then
 * fills five fields through HighGoldPresenter_MembersInjector's static setters, in the order error
 * handler, Application, image loader, app manager, request params. Each get() pulls a value from
 * all seven Providers and returns a new presenter, so any reuse depends on how the Providers are
 * bound. create() builds the factory from the Providers, and newInstance() calls the constructor
 * alone.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.HighGoldContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HighGoldPresenter_Factory implements Factory<HighGoldPresenter> {
  private final Provider<HighGoldContract.Model> modelProvider;

  private final Provider<HighGoldContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the string map placed in the presenter's requestParams field.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public HighGoldPresenter_Factory(
      Provider<HighGoldContract.Model> modelProvider,
      Provider<HighGoldContract.View> rootViewProvider,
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

  @Override
  public HighGoldPresenter get() {
    // The constructor must run first because the setters write into the object it returns. By then
    // page is already 1 through its field initializer.
    HighGoldPresenter instance = new HighGoldPresenter(modelProvider.get(), rootViewProvider.get());
    HighGoldPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HighGoldPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HighGoldPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HighGoldPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HighGoldPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static HighGoldPresenter_Factory create(
      Provider<HighGoldContract.Model> modelProvider,
      Provider<HighGoldContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new HighGoldPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Only the constructor runs. The five injected fields stay null until set, for example through
   * HighGoldPresenter_MembersInjector.
   */
  public static HighGoldPresenter newInstance(HighGoldContract.Model model,
      HighGoldContract.View rootView) {
    return new HighGoldPresenter(model, rootView);
  }
}
