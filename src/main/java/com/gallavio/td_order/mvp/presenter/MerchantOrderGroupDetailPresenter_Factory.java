/*
 * Builds MerchantOrderGroupDetailPresenter objects for Dagger from seven providers. The
 * constructor only stores the providers. Each get() call pulls a model and a view to run the
 * presenter's constructor. It then pulls the five remaining values and hands each one to the
 * matching static setter of MerchantOrderGroupDetailPresenter_MembersInjector, so the returned
 * presenter has all those fields set before any caller sees it. create() is the static way to wrap
 * the providers, while newInstance() builds a presenter with no field filling at all.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantOrderGroupDetailPresenter_Factory
    implements Factory<MerchantOrderGroupDetailPresenter> {
  private final Provider<MerchantOrderGroupDetailContract.Model> modelProvider;

  private final Provider<MerchantOrderGroupDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public MerchantOrderGroupDetailPresenter_Factory(
      Provider<MerchantOrderGroupDetailContract.Model> modelProvider,
      Provider<MerchantOrderGroupDetailContract.View> rootViewProvider,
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

  /**
   * Nothing is cached, so every call asks each provider again and returns a new presenter.
   */
  @Override
  public MerchantOrderGroupDetailPresenter get() {
    // The constructor has to run first because the field setters below write into an existing
    // instance.
    MerchantOrderGroupDetailPresenter instance = new MerchantOrderGroupDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager,
    // request parameters. Each provider is queried once per get().
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MerchantOrderGroupDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and adds no checks, so a null provider fails only later, when get()
   * calls it.
   */
  public static MerchantOrderGroupDetailPresenter_Factory create(
      Provider<MerchantOrderGroupDetailContract.Model> modelProvider,
      Provider<MerchantOrderGroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MerchantOrderGroupDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Builds a presenter from ready values and skips field injection, so the error handler,
   * application, image loader, app manager and request map are left for the caller to set, for
   * example through the injector's static setters.
   */
  public static MerchantOrderGroupDetailPresenter newInstance(
      MerchantOrderGroupDetailContract.Model model,
      MerchantOrderGroupDetailContract.View rootView) {
    return new MerchantOrderGroupDetailPresenter(model, rootView);
  }
}
