/*
 * Dagger factory for BigCustomerPresenter. get() calls the constructor with the model and view,
 * then sets the error handler, app manager, application and request map through
 * BigCustomerPresenter_MembersInjector's static helpers. Each get() reads every provider again, so
 * whether the request map or the other members are shared between presenters depends on how their
 * providers are scoped. create and the constructor take the same six providers in the same order.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BigCustomerPresenter_Factory implements Factory<BigCustomerPresenter> {
  private final Provider<BigCustomerContract.Model> modelProvider;

  private final Provider<BigCustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public BigCustomerPresenter_Factory(Provider<BigCustomerContract.Model> modelProvider,
      Provider<BigCustomerContract.View> rootViewProvider,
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
  public BigCustomerPresenter get() {
    // Until the four inject calls below run, every injected field is null, including
    // requestParams, which consult clears and fills.
    BigCustomerPresenter instance = new BigCustomerPresenter(modelProvider.get(), rootViewProvider.get());
    BigCustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BigCustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BigCustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BigCustomerPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static BigCustomerPresenter_Factory create(
      Provider<BigCustomerContract.Model> modelProvider,
      Provider<BigCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BigCustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Bypasses field injection entirely, so consult on this instance would find requestParams null.
   */
  public static BigCustomerPresenter newInstance(BigCustomerContract.Model model,
      BigCustomerContract.View rootView) {
    return new BigCustomerPresenter(model, rootView);
  }
}
