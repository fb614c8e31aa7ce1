/*
 * Sets the five @Inject fields of an IdentityCardPresenter from stored Providers. injectMembers
 * calls each provider's get() once and passes the value to a static setter that assigns the
 * presenter's package-visible field. IdentityCardPresenter_Factory calls these same setters right
 * after constructing a presenter, so both paths fill the fields the same way. Null values are
 * assigned as they are.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityCardPresenter_MembersInjector implements MembersInjector<IdentityCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map that updateUserBasic clears and refills on every call. A provider that
   * returns one shared map would share that state between presenters.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public IdentityCardPresenter_MembersInjector(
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
   * Static equivalent of the constructor; the providers are stored but not called yet.
   */
  public static MembersInjector<IdentityCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdentityCardPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(IdentityCardPresenter instance) {
    // Order follows the injector's field list; no setter reads another field, so the order changes
    // only when providers are called.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Direct field write with no check; the presenter's own onDestroy later sets this field back to
   * null.
   */
  public static void injectMErrorHandler(IdentityCardPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IdentityCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IdentityCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IdentityCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the map reference itself, so later changes to that map made by the presenter are
   * visible to anything else holding the same map.
   */
  public static void injectRequestParams(IdentityCardPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
