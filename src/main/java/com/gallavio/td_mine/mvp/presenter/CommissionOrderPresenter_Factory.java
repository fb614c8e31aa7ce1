/*
 * Builds CommissionOrderPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers. It then sets the error handler, app manager, application and
 * request-parameter map through the static setters of CommissionOrderPresenter_MembersInjector.
 * The factory stores providers only, so each get() makes a new presenter and resolves all six
 * dependencies again. newInstance() skips the field step entirely.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionOrderPresenter_Factory implements Factory<CommissionOrderPresenter> {
  private final Provider<CommissionOrderContract.Model> modelProvider;

  private final Provider<CommissionOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Keeps the six providers; none is called until get(), so a missing binding fails only at that
   * point.
   */
  public CommissionOrderPresenter_Factory(Provider<CommissionOrderContract.Model> modelProvider,
      Provider<CommissionOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
  public CommissionOrderPresenter get() {
    // Fields can be set only once the constructor has returned, so the constructor sees all four
    // injected fields as null.
    CommissionOrderPresenter instance = new CommissionOrderPresenter(modelProvider.get(), rootViewProvider.get());
    CommissionOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommissionOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CommissionOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The provider's map is assigned by reference, not copied.
    CommissionOrderPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the providers straight to the constructor in the same order.
   */
  public static CommissionOrderPresenter_Factory create(
      Provider<CommissionOrderContract.Model> modelProvider,
      Provider<CommissionOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CommissionOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Returns a presenter whose four injected fields are null; getCommissionOrderList needs
   * mErrorHandler for its subscriber, so it must be set first.
   */
  public static CommissionOrderPresenter newInstance(CommissionOrderContract.Model model,
      CommissionOrderContract.View rootView) {
    return new CommissionOrderPresenter(model, rootView);
  }
}
