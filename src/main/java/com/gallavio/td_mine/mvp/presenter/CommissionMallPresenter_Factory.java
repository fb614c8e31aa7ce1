/*
 * Builds CommissionMallPresenter instances for Dagger from six providers. get() passes the model
 * and the view to the constructor. It then sets the error handler, app manager, application and
 * request-parameter map through the static setters of CommissionMallPresenter_MembersInjector.
 * Every get() call queries every provider again, and the presenter's scope comes from those
 * providers, not from this class. newInstance() only runs the constructor and leaves the four
 * fields unset.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionMallPresenter_Factory implements Factory<CommissionMallPresenter> {
  private final Provider<CommissionMallContract.Model> modelProvider;

  private final Provider<CommissionMallContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the six providers without calling them, so a binding that cannot be met fails only when
   * get() runs.
   */
  public CommissionMallPresenter_Factory(Provider<CommissionMallContract.Model> modelProvider,
      Provider<CommissionMallContract.View> rootViewProvider,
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
  public CommissionMallPresenter get() {
    // The constructor arguments come first and the four fields are set afterwards, so none of them
    // can be used inside the CommissionMallPresenter constructor.
    CommissionMallPresenter instance = new CommissionMallPresenter(modelProvider.get(), rootViewProvider.get());
    CommissionMallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommissionMallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CommissionMallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The map reference is assigned as given, so the presenter shares the provider's map instead
    // of holding a copy of it.
    CommissionMallPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers as they are, in the same order the constructor takes them.
   */
  public static CommissionMallPresenter_Factory create(
      Provider<CommissionMallContract.Model> modelProvider,
      Provider<CommissionMallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CommissionMallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Leaves mErrorHandler, mAppManager, mApplication and requestParams null; a caller must set them
   * before getCommissionMallList runs, because its subscriber needs the error handler.
   */
  public static CommissionMallPresenter newInstance(CommissionMallContract.Model model,
      CommissionMallContract.View rootView) {
    return new CommissionMallPresenter(model, rootView);
  }
}
