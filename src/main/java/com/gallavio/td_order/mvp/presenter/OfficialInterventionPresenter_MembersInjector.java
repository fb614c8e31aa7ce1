/*
 * Fills the five @Inject fields of an existing OfficialInterventionPresenter from providers.
 * injectMembers pulls one value from each provider and passes it to a static setter. The factory
 * calls these same setters directly after it constructs a presenter. The setters can assign the
 * presenter's fields only because those fields are not private and this class shares the
 * presenter's package.
 */
package com.gallavio.td_order.mvp.presenter;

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
public final class OfficialInterventionPresenter_MembersInjector implements MembersInjector<OfficialInterventionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  // Stores providers only; values are fetched again on each injectMembers call.
  public OfficialInterventionPresenter_MembersInjector(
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

  public static MembersInjector<OfficialInterventionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new OfficialInterventionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(OfficialInterventionPresenter instance) {
    // Each call asks every provider again, so injecting the same presenter twice can replace its
    // fields, including requestParams, with whatever the providers return now.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Plain assignment with no checks; a null argument is stored as it is.
  public static void injectMErrorHandler(OfficialInterventionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OfficialInterventionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OfficialInterventionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OfficialInterventionPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Sets the map that submitOfficial clears and fills; the map object itself is stored, not a
  // copy.
  public static void injectRequestParams(OfficialInterventionPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
