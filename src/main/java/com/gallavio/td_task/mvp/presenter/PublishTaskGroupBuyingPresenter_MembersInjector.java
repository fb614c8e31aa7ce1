/*
 * Sets the five injectable fields of an existing PublishTaskGroupBuyingPresenter from the
 * Providers held by this injector. A caller builds the injector with create or the constructor,
 * then calls injectMembers once the presenter exists. injectMembers asks each Provider for a value
 * on every call and hands it to a static inject method that assigns one field. Other code can also
 * call those static methods directly to set a single field.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class PublishTaskGroupBuyingPresenter_MembersInjector
    implements MembersInjector<PublishTaskGroupBuyingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map written into requestParams; whether get() returns a fresh or shared map
   * depends on how that binding is set up, not on this class.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public PublishTaskGroupBuyingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers only
   * see injectMembers.
   */
  public static MembersInjector<PublishTaskGroupBuyingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskGroupBuyingPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Calls get() on every Provider each time it runs, so repeated calls can assign new instances
   * unless the bindings are scoped; the assignments are independent, so their order has no effect
   * on the result.
   */
  @Override
  public void injectMembers(PublishTaskGroupBuyingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Static so a factory can set this one field on a presenter it just built, without creating an
   * injector; it overwrites any value already in the field.
   */
  public static void injectMErrorHandler(
      PublishTaskGroupBuyingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      PublishTaskGroupBuyingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      PublishTaskGroupBuyingPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      PublishTaskGroupBuyingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(
      PublishTaskGroupBuyingPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
