/*
 * Fills the injectable fields of an IdcNameCardPresenter that has already been constructed. Five
 * Providers are held, one per field. injectMembers takes one value from each provider and passes
 * it to the matching static setter, which writes it straight into the presenter's package-visible
 * field. The static setters can also be called on their own, to fill a presenter that was built
 * elsewhere. Whether a provider hands out a shared object or a new one is decided by the provider,
 * not here.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdcNameCardPresenter_MembersInjector implements MembersInjector<IdcNameCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the request-parameter map; every injectMembers call asks it once, and the presenter
   * then holds whatever map it returns.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public IdcNameCardPresenter_MembersInjector(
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
   * Static entry point that does exactly what the constructor does; the providers are stored and
   * not called until injectMembers runs.
   */
  public static MembersInjector<IdcNameCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcNameCardPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(IdcNameCardPresenter instance) {
    // Each provider's get() is called exactly once per injectMembers call, in this field order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Each setter assigns with no null check, so a null argument leaves the presenter's field null.
   */
  public static void injectMErrorHandler(IdcNameCardPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IdcNameCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IdcNameCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IdcNameCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(IdcNameCardPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
