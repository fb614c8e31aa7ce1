/*
 * Builds wired LogoutAccountTwoPresenter objects for a Dagger graph. Each get() constructs the
 * presenter from the model and view providers, then assigns every @Inject field through
 * LogoutAccountTwoPresenter_MembersInjector's static setters. create wraps a set of providers into
 * a factory. newInstance skips field injection and returns a bare presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutAccountTwoPresenter_Factory implements Factory<LogoutAccountTwoPresenter> {
  // Providers for the model and view constructor arguments. Each get() asks them again, so any
  // sharing of these objects comes from the providers' own scoping.
  private final Provider<LogoutAccountTwoContract.Model> modelProvider;

  private final Provider<LogoutAccountTwoContract.View> rootViewProvider;

  // Providers for the presenter's five injected fields, read only inside get().
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public LogoutAccountTwoPresenter_Factory(
      Provider<LogoutAccountTwoContract.Model> modelProvider,
      Provider<LogoutAccountTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public LogoutAccountTwoPresenter get() {
    // The constructor must run before any field setter can receive an instance. Fields are then
    // set in a fixed order, and a provider that throws stops get() before a presenter is returned.
    LogoutAccountTwoPresenter instance = new LogoutAccountTwoPresenter(modelProvider.get(), rootViewProvider.get());
    LogoutAccountTwoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogoutAccountTwoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LogoutAccountTwoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogoutAccountTwoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LogoutAccountTwoPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Stores the given providers in a new factory without calling any of them.
  public static LogoutAccountTwoPresenter_Factory create(
      Provider<LogoutAccountTwoContract.Model> modelProvider,
      Provider<LogoutAccountTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LogoutAccountTwoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Creates a presenter with only its model and view. The five @Inject fields stay null until the
  // members injector fills them.
  public static LogoutAccountTwoPresenter newInstance(LogoutAccountTwoContract.Model model,
      LogoutAccountTwoContract.View rootView) {
    return new LogoutAccountTwoPresenter(model, rootView);
  }
}
