/*
 * Sets the five injected fields of an IdcDetailPresenter from Dagger providers. The constructor
 * stores one provider per field, and injectMembers takes one value from each provider and hands it
 * to the matching static setter. The static setters are also called directly by the factory after
 * construction, so both paths populate the same fields in the same order.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdcDetailPresenter_MembersInjector implements MembersInjector<IdcDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;


  private final Provider<Application> mApplicationProvider;


  private final Provider<ImageLoader> mImageLoaderProvider;


  private final Provider<AppManager> mAppManagerProvider;


  private final Provider<Map<String, String>> requestParamsProvider;


  /**
   * Parameter order is error handler, application, image loader, app manager, request map; create
   * and the factory use the same order.
   */
  public IdcDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,


      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Static entry point returning a new injector over the given providers.
   */
  public static MembersInjector<IdcDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,


      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);}

  @Override
  public void injectMembers(IdcDetailPresenter instance) {
    // The order matters only if providers have side effects; each provider is asked once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(IdcDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IdcDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IdcDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IdcDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the map reference the provider returned to the presenter field.
   */
  public static void injectRequestParams(IdcDetailPresenter instance,
      Map<String, String> requestParams) {
    // A direct field write, possible because the injector is in the presenter's package.
    instance.requestParams = requestParams;
  }
}
