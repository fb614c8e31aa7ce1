/*
 * Assigns the five @Inject fields of an existing LogoutAccountTwoPresenter from stored providers.
 * injectMembers draws one value per provider and hands each to a static setter for that field.
 * LogoutAccountTwoPresenter_Factory reuses these static setters after construction, so both routes
 * set fields identically.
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
public final class LogoutAccountTwoPresenter_MembersInjector implements MembersInjector<LogoutAccountTwoPresenter> {
  // One provider per injected field. None is called when the injector is built, only when
  // injectMembers runs.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public LogoutAccountTwoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<LogoutAccountTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LogoutAccountTwoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Every call draws a new value from each provider, so a second injection overwrites all five
  // fields with the providers' current results.
  @Override
  public void injectMembers(LogoutAccountTwoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // These setters assign the presenter's fields directly. That relies on the fields being
  // package-private and on both classes sharing a package; a private field would not compile here.
  public static void injectMErrorHandler(LogoutAccountTwoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LogoutAccountTwoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LogoutAccountTwoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LogoutAccountTwoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The provider's map is stored by reference with no null check, so a null map becomes the
  // field's value.
  public static void injectRequestParams(LogoutAccountTwoPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
