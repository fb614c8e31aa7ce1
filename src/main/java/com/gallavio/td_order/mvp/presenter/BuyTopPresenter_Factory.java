/*
 * Builds BuyTopPresenter objects for Dagger from seven providers. get() calls the constructor with
 * the model and view, then writes the five remaining fields through
 * BuyTopPresenter_MembersInjector's static setters, so the presenter it returns is fully injected.
 * create() only wraps the providers, while newInstance() returns a presenter with no fields
 * injected.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.BuyTopContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyTopPresenter_Factory implements Factory<BuyTopPresenter> {
  /**
   * Providers are kept instead of values, so each get() call asks every provider again; whether
   * the objects are shared depends on the provider's scope.
   */
  private final Provider<BuyTopContract.Model> modelProvider;
  private final Provider<BuyTopContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Map<String, String>> requestParamsProvider;

  public BuyTopPresenter_Factory(
      Provider<BuyTopContract.Model> modelProvider,
      Provider<BuyTopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public BuyTopPresenter get() {
    // The instance must exist before its fields can be written; model and view are handed on to
    // BasePresenter through super.
    BuyTopPresenter instance = new BuyTopPresenter(modelProvider.get(), rootViewProvider.get());
    BuyTopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuyTopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuyTopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BuyTopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // requestParams is the last write, so the instance is complete only once this line has run.
    BuyTopPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static BuyTopPresenter_Factory create(
      Provider<BuyTopContract.Model> modelProvider,
      Provider<BuyTopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BuyTopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static BuyTopPresenter newInstance(BuyTopContract.Model model,
      BuyTopContract.View rootView) {
    return new BuyTopPresenter(model, rootView);
  }
}
