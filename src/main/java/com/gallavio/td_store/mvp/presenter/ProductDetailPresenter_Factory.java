/*
 * Builds ProductDetailPresenter for Dagger: get() constructs it from the Model and View providers
 * and then injects its four fields through ProductDetailPresenter_MembersInjector's static
 * methods. create just stores the six providers, and newInstance returns a presenter that has had
 * no field injection.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * Stored Providers, one per constructor argument and injected field of ProductDetailPresenter.
   */
  private final Provider<ProductDetailContract.Model> modelProvider;

  private final Provider<ProductDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ProductDetailPresenter_Factory(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // A new presenter is built on every get(), then its fields are filled; the factory itself
    // caches nothing, so any sharing comes from the providers.
    ProductDetailPresenter instance = new ProductDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order follows the field declarations; each value is fetched from its provider
    // right before it is set.
    ProductDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProductDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers; none is called until get().
   */
  public static ProductDetailPresenter_Factory create(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ProductDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Skips field injection entirely: the presenter comes back with a null error handler,
   * application, manager and request map.
   */
  public static ProductDetailPresenter newInstance(ProductDetailContract.Model model,
      ProductDetailContract.View rootView) {
    return new ProductDetailPresenter(model, rootView);
  }
}
