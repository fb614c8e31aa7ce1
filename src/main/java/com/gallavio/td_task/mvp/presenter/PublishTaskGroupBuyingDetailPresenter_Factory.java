/*
 * Builds PublishTaskGroupBuyingDetailPresenter instances for dependency injection. get() pulls the
 * model and view from their providers for the constructor, then fills the five injected fields
 * through the members injector's static setters. create only wraps a set of providers in a new
 * factory. newInstance runs just the constructor and leaves every injected field null for the
 * caller to fill.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishTaskGroupBuyingDetailPresenter_Factory implements Factory<PublishTaskGroupBuyingDetailPresenter> {
  /**
   * Each provider is stored and queried once per get() call, so every instance receives whatever
   * values the providers return at that moment. Nothing is cached here.
   */
  private final Provider<PublishTaskGroupBuyingDetailContract.Model> modelProvider;

  private final Provider<PublishTaskGroupBuyingDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public PublishTaskGroupBuyingDetailPresenter_Factory(
      Provider<PublishTaskGroupBuyingDetailContract.Model> modelProvider,
      Provider<PublishTaskGroupBuyingDetailContract.View> rootViewProvider,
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
  public PublishTaskGroupBuyingDetailPresenter get() {
    // The constructor takes only the model and view. The other dependencies are plain fields, so
    // the presenter is not usable for requests until the five setter calls below have run,
    // mErrorHandler above all.
    PublishTaskGroupBuyingDetailPresenter instance = new PublishTaskGroupBuyingDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called on the returned factory.
   */
  public static PublishTaskGroupBuyingDetailPresenter_Factory create(
      Provider<PublishTaskGroupBuyingDetailContract.Model> modelProvider,
      Provider<PublishTaskGroupBuyingDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskGroupBuyingDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Skips field injection entirely: the returned presenter has null mErrorHandler, mApplication,
   * mImageLoader, mAppManager and requestParams until something such as the members injector sets
   * them.
   */
  public static PublishTaskGroupBuyingDetailPresenter newInstance(
      PublishTaskGroupBuyingDetailContract.Model model,
      PublishTaskGroupBuyingDetailContract.View rootView) {
    return new PublishTaskGroupBuyingDetailPresenter(model, rootView);
  }
}
