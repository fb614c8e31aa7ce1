/*
 * Fills the five @Inject fields of an existing ComposeVideoPresenter. injectMembers draws one
 * value from each provider and passes it to a static setter. The factory calls the same setters
 * right after construction, so both paths set the fields the same way. The setters assign the
 * package-private fields directly, which works because this class shares the presenter's package.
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
public final class ComposeVideoPresenter_MembersInjector implements MembersInjector<ComposeVideoPresenter> {
  // Providers are only stored here and read in injectMembers, so each injection gets whatever the
  // provider returns at that moment.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, Object>> requestParamsProvider;

  public ComposeVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ComposeVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    return new ComposeVideoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ComposeVideoPresenter instance) {
    // Works on a presenter that already exists. The model and view passed to its constructor stay
    // as they are, and only these five fields change.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(ComposeVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check, so a null argument is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ComposeVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ComposeVideoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ComposeVideoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(ComposeVideoPresenter instance,
      Map<String, Object> requestParams) {
    // Whatever map is passed here becomes the presenter's shared request body, which downloaded
    // clears and refills on each call.
    instance.requestParams = requestParams;
  }
}
