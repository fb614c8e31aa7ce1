/*
 * Builds ProductDetailLitePresenter for Dagger from six stored Providers. get() calls the
 * constructor with the Model and View, then sets the error handler, application, app manager and
 * request map through ProductDetailLitePresenter_MembersInjector's static methods. create only
 * stores the providers, and newInstance calls the constructor alone without field injection.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailLitePresenter_Factory implements Factory<ProductDetailLitePresenter> {
  /**
   * One Provider per dependency, in the order of the presenter's constructor arguments followed by
   * its injected fields.
   */
  private final Provider<ProductDetailLiteContract.Model> modelProvider;

  private final Provider<ProductDetailLiteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ProductDetailLitePresenter_Factory(
      Provider<ProductDetailLiteContract.Model> modelProvider,
      Provider<ProductDetailLiteContract.View> rootViewProvider,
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
  public ProductDetailLitePresenter get() {
    // Constructing first is required because the fields can only be set on an existing instance;
    // the factory keeps no instance, so each get() asks every provider again.
    ProductDetailLitePresenter instance = new ProductDetailLitePresenter(modelProvider.get(), rootViewProvider.get());
    // Field values go through the members injector's static methods, the same ones its
    // injectMembers uses.
    ProductDetailLitePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductDetailLitePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductDetailLitePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProductDetailLitePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without calling any of them; values are pulled only when get() runs.
   */
  public static ProductDetailLitePresenter_Factory create(
      Provider<ProductDetailLiteContract.Model> modelProvider,
      Provider<ProductDetailLiteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ProductDetailLitePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter's injected fields stay null until
   * something injects them.
   */
  public static ProductDetailLitePresenter newInstance(ProductDetailLiteContract.Model model,
      ProductDetailLiteContract.View rootView) {
    return new ProductDetailLitePresenter(model, rootView);
  }
}
