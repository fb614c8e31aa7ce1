/*
 * Builds PublishTaskTwoPresenter instances for Dagger. get() calls the constructor with the model
 * and view, then sets the five field dependencies through the members injector's static methods.
 * Each get() pulls values from the providers and returns a new presenter. create() only wraps the
 * providers, while newInstance() runs the constructor alone and leaves the injected fields unset.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishTaskTwoPresenter_Factory implements Factory<PublishTaskTwoPresenter> {
  private final Provider<PublishTaskTwoContract.Model> modelProvider;

  private final Provider<PublishTaskTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Each provider is only stored here; no dependency is resolved until get() runs.
   */
  public PublishTaskTwoPresenter_Factory(
      Provider<PublishTaskTwoContract.Model> modelProvider,
      Provider<PublishTaskTwoContract.View> rootViewProvider,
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
   * Field injection comes after the constructor returns, so the presenter cannot use these fields
   * while it is being constructed. Each inject call assigns exactly one field, so their order does
   * not change the result.
   */
  @Override
  public PublishTaskTwoPresenter get() {
    PublishTaskTwoPresenter instance =
        new PublishTaskTwoPresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskTwoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PublishTaskTwoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PublishTaskTwoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PublishTaskTwoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    PublishTaskTwoPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a factory that has not
   * yet resolved any of them.
   */
  public static PublishTaskTwoPresenter_Factory create(
      Provider<PublishTaskTwoContract.Model> modelProvider,
      Provider<PublishTaskTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskTwoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter has null mErrorHandler, mApplication,
   * mImageLoader, mAppManager and requestParams until something injects them.
   */
  public static PublishTaskTwoPresenter newInstance(
      PublishTaskTwoContract.Model model, PublishTaskTwoContract.View rootView) {
    return new PublishTaskTwoPresenter(model, rootView);
  }
}
