/*
 * Dagger factory for EnterMerchantPresenter. get() resolves the model and view providers for the
 * constructor, then sets the error handler, app manager, application and request map through the
 * members injector's static setters. Every call to get() asks each Provider afresh, so any sharing
 * of instances comes from the bindings that supply them.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterMerchantPresenter_Factory implements Factory<EnterMerchantPresenter> {
  private final Provider<EnterMerchantContract.Model> modelProvider;

  private final Provider<EnterMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EnterMerchantPresenter_Factory(
      Provider<EnterMerchantContract.Model> modelProvider,
      Provider<EnterMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public EnterMerchantPresenter get() {
    // Construction must come first; the setters below need the instance to write into.
    EnterMerchantPresenter instance =
        new EnterMerchantPresenter(modelProvider.get(), rootViewProvider.get());
    // The injected fields are assigned in declaration order. Nothing in the presenter's
    // constructor reads them, so they are only used later, by the request methods.
    EnterMerchantPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EnterMerchantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EnterMerchantPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    EnterMerchantPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Stores the six providers for later use; no dependency is resolved at this point.
   */
  public static EnterMerchantPresenter_Factory create(
      Provider<EnterMerchantContract.Model> modelProvider,
      Provider<EnterMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterMerchantPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  /**
   * Calls only the constructor, leaving mErrorHandler, mAppManager, mApplication and requestParams
   * null until something injects them, such as EnterMerchantPresenter_MembersInjector.
   */
  public static EnterMerchantPresenter newInstance(
      EnterMerchantContract.Model model, EnterMerchantContract.View rootView) {
    return new EnterMerchantPresenter(model, rootView);
  }
}
