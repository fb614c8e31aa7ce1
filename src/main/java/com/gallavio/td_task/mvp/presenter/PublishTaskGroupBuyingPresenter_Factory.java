/*
 * Builds PublishTaskGroupBuyingPresenter instances for dependency injection. get() resolves the
 * model and view for the constructor, then sets the five field dependencies through
 * PublishTaskGroupBuyingPresenter_MembersInjector's static setters. create just wraps the given
 * providers in a new factory. newInstance calls only the constructor and leaves the injected
 * fields null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishTaskGroupBuyingPresenter_Factory implements Factory<PublishTaskGroupBuyingPresenter> {
  /**
   * Providers are stored unresolved and each is asked for a value once per get() call. This class
   * keeps no instance of its own, so every get() builds a new presenter.
   */
  private final Provider<PublishTaskGroupBuyingContract.Model> modelProvider;

  private final Provider<PublishTaskGroupBuyingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public PublishTaskGroupBuyingPresenter_Factory(
      Provider<PublishTaskGroupBuyingContract.Model> modelProvider,
      Provider<PublishTaskGroupBuyingContract.View> rootViewProvider,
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
  public PublishTaskGroupBuyingPresenter get() {
    // Constructor arguments cover only the model and view. The error handler, application, image
    // loader, app manager and request params are fields, so the instance cannot run requests until
    // the setter calls below have filled them.
    PublishTaskGroupBuyingPresenter instance = new PublishTaskGroupBuyingPresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishTaskGroupBuyingPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only captures the providers. No dependency is resolved until get() is invoked on the returned
   * factory.
   */
  public static PublishTaskGroupBuyingPresenter_Factory create(
      Provider<PublishTaskGroupBuyingContract.Model> modelProvider,
      Provider<PublishTaskGroupBuyingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskGroupBuyingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Builds the presenter without field injection, so mErrorHandler and the other injected fields
   * remain null until the caller sets them.
   */
  public static PublishTaskGroupBuyingPresenter newInstance(
      PublishTaskGroupBuyingContract.Model model,
      PublishTaskGroupBuyingContract.View rootView) {
    return new PublishTaskGroupBuyingPresenter(model, rootView);
  }
}
