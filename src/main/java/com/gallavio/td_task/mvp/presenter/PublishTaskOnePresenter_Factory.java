/*
 * Builds PublishTaskOnePresenter instances for dependency injection. get() calls the two-argument
 * constructor with a Model and View, then sets the five remaining fields through
 * PublishTaskOnePresenter_MembersInjector's static methods. It builds a new presenter on every
 * call; any reuse of one instance across an activity has to be handled by whoever calls get().
 * newInstance only runs the constructor and leaves the injected fields unset.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class PublishTaskOnePresenter_Factory implements Factory<PublishTaskOnePresenter> {
  /**
   * The model and view Providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<PublishTaskOneContract.Model> modelProvider;

  private final Provider<PublishTaskOneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public PublishTaskOnePresenter_Factory(
      Provider<PublishTaskOneContract.Model> modelProvider,
      Provider<PublishTaskOneContract.View> rootViewProvider,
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
   * The constructor must run before the fields can be assigned, so the presenter's constructor
   * never sees the injected fields; every Provider is asked for a value again on each call.
   */
  @Override
  public PublishTaskOnePresenter get() {
    PublishTaskOnePresenter instance =
        new PublishTaskOnePresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskOnePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PublishTaskOnePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PublishTaskOnePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PublishTaskOnePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    PublishTaskOnePresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the seven Providers; no presenter is built until get() is called.
   */
  public static PublishTaskOnePresenter_Factory create(
      Provider<PublishTaskOneContract.Model> modelProvider,
      Provider<PublishTaskOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskOnePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Skips field injection, so requestParams and the others stay null; a presenter built here
   * throws on editTask's requestParams.clear() unless its fields are set separately.
   */
  public static PublishTaskOnePresenter newInstance(
      PublishTaskOneContract.Model model, PublishTaskOneContract.View rootView) {
    return new PublishTaskOnePresenter(model, rootView);
  }
}
