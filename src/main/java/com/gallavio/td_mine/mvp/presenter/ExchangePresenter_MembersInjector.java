/*
 * Fills five fields of an ExchangePresenter that already exists: the error handler, app manager,
 * application, image loader and a string-to-string request parameter map. injectMembers() takes
 * one value from each provider in that order and passes it to the matching static setter. Each
 * setter writes the field directly, and any of them can also be called on its own. Nothing is
 * checked, so a provider that returns null leaves that field null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangePresenter_MembersInjector implements MembersInjector<ExchangePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  // The map handed over is the one the presenter keeps. Whether each presenter gets its own map or
  // shares one depends on the provider, not on this class.
  private final Provider<Map<String, String>> requestParamsProvider;

  public ExchangePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ExchangePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExchangePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider, requestParamsProvider);
  }

  // The order of these calls does not matter for correctness, because each setter touches a
  // different field and none reads another.
  @Override
  public void injectMembers(ExchangePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Like the other setters, this assigns a field of ExchangePresenter that is not private, so the
  // field must be reachable from this package.
  public static void injectMErrorHandler(ExchangePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExchangePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExchangePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ExchangePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  // Replaces the reference instead of copying entries, so later changes the presenter makes to its
  // map are made to the provider's map object.
  public static void injectRequestParams(ExchangePresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
