/*
 * Builds UpResultPresenter objects for Dagger from seven providers, which are resolved only when
 * get() is called. get() constructs the presenter with the model and view, then assigns the error
 * handler, application, image loader, app manager and request map through
 * UpResultPresenter_MembersInjector's static setters. create() only wraps the providers.
 * newInstance() skips field injection, so a presenter built that way has a null requestParams and
 * a null mErrorHandler until someone sets them.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.UpResultContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpResultPresenter_Factory implements Factory<UpResultPresenter> {
  /**
   * The model and view providers are passed to the constructor; the remaining five are used only
   * for field assignment after construction.
   */
  private final Provider<UpResultContract.Model> modelProvider;

  private final Provider<UpResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map that submitWork() clears and refills on every call.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public UpResultPresenter_Factory(Provider<UpResultContract.Model> modelProvider,
      Provider<UpResultContract.View> rootViewProvider,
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
  public UpResultPresenter get() {
    // One get() call asks each provider once and builds one new presenter; the field setters below
    // must run before submitWork() or getUpResult() are used.
    UpResultPresenter instance = new UpResultPresenter(modelProvider.get(), rootViewProvider.get());
    UpResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Without this assignment, the first requestParams.clear() in submitWork() would throw a
    // NullPointerException.
    UpResultPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Creates the factory without touching any provider, so resolution is delayed until get().
   */
  public static UpResultPresenter_Factory create(
      Provider<UpResultContract.Model> modelProvider,
      Provider<UpResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new UpResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Constructor only: on a presenter built here, calling submitWork() fails at
   * requestParams.clear() unless the fields are assigned first.
   */
  public static UpResultPresenter newInstance(UpResultContract.Model model,
      UpResultContract.View rootView) {
    return new UpResultPresenter(model, rootView);
  }
}
