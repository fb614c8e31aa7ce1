/*
 * Fills ProductDetailLitePresenter's four injected fields on an instance that already exists.
 * injectMembers takes one value from each stored Provider and assigns it through static inject
 * methods, which the factory also calls directly right after construction.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailLitePresenter_MembersInjector implements MembersInjector<ProductDetailLitePresenter> {
  /**
   * These providers are read only inside injectMembers, once each per call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ProductDetailLitePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is called here.
   */
  public static MembersInjector<ProductDetailLitePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ProductDetailLitePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ProductDetailLitePresenter instance) {
    // Each call fetches a fresh value from every provider and overwrites whatever the fields held
    // before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works because this class shares the
   * presenter's package; a null argument simply leaves the field null.
   */
  public static void injectMErrorHandler(ProductDetailLitePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProductDetailLitePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProductDetailLitePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(ProductDetailLitePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
