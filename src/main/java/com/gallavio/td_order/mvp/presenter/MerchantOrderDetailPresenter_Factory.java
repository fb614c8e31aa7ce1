/*
 * Creates presenters for the injection graph. It holds one provider per dependency, and get() asks
 * each provider for a value and builds a fresh presenter from the model and view. It then sets the
 * error handler, application, app manager and request map, in that order, through the members
 * injector's static setters. create only wraps the providers; no value is requested until get is
 * called.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from six providers: two go to the constructor and four are assigned to
 * fields after construction.
 */
public final class MerchantOrderDetailPresenter_Factory
    implements Factory<MerchantOrderDetailPresenter> {
  /**
   * These provider fields are fixed at construction, and each get() call asks all six for values
   * again.
   */
  private final Provider<MerchantOrderDetailContract.Model> modelProvider;

  private final Provider<MerchantOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers without calling them, so building the factory is cheap and values are
   * drawn from each provider on every get().
   */
  public MerchantOrderDetailPresenter_Factory(
      Provider<MerchantOrderDetailContract.Model> modelProvider,
      Provider<MerchantOrderDetailContract.View> rootViewProvider,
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
  public MerchantOrderDetailPresenter get() {
    // The constructor arguments come first because the field setters need an existing instance. A
    // presenter method called before the four setters below run would find its injected fields
    // null.
    MerchantOrderDetailPresenter instance = new MerchantOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MerchantOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MerchantOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MerchantOrderDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Takes the same order as the constructor: model, view, error handler, application, app manager,
   * request map.
   */
  public static MerchantOrderDetailPresenter_Factory create(
      Provider<MerchantOrderDetailContract.Model> modelProvider,
      Provider<MerchantOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MerchantOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Builds a presenter with only the constructor arguments; the four injected fields stay null
   * unless the caller fills them.
   */
  public static MerchantOrderDetailPresenter newInstance(
      MerchantOrderDetailContract.Model model,
      MerchantOrderDetailContract.View rootView) {
    return new MerchantOrderDetailPresenter(model, rootView);
  }
}
