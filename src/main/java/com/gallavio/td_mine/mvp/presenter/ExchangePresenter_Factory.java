/*
 * Creates ExchangePresenter instances. get() builds the presenter from the model and view
 * providers, then sets its five field dependencies through ExchangePresenter_MembersInjector's
 * static setters. Every call to get() queries all seven providers again, so any sharing of
 * dependencies is decided by those providers, not here. create wraps the constructor, and
 * newInstance skips field injection entirely.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  private final Provider<ExchangeContract.Model> modelProvider;

  private final Provider<ExchangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ExchangePresenter_Factory(Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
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
  public ExchangePresenter get() {
    // The constructor receives only the model and view; the other dependencies are set on the
    // created instance below.
    ExchangePresenter instance = new ExchangePresenter(modelProvider.get(), rootViewProvider.get());
    ExchangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExchangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExchangePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExchangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // requestParams is the last field set. Only redeem reads it, while getRedeemList and
    // getRedeemCodeInfo do not.
    ExchangePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static ExchangePresenter_Factory create(Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExchangePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * The returned presenter has null mErrorHandler and requestParams until they are injected. Each
   * request method builds an ErrorHandleSubscriber from mErrorHandler, so injection must happen
   * before any request.
   */
  public static ExchangePresenter newInstance(ExchangeContract.Model model,
      ExchangeContract.View rootView) {
    return new ExchangePresenter(model, rootView);
  }
}
