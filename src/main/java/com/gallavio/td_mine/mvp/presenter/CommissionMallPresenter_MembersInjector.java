/*
 * Fills the four injected fields of a CommissionMallPresenter that already exists. injectMembers
 * takes one value from each provider and hands it to the matching static setter. The factory in
 * this package calls the same static setters to finish the presenters it creates. The setters
 * write the presenter's fields directly, which is possible only because this class shares the
 * presenter's package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionMallPresenter_MembersInjector implements MembersInjector<CommissionMallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only keeps the providers; no value is fetched until injectMembers runs.
   */
  public CommissionMallPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<CommissionMallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CommissionMallPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Each call queries all four providers once, in the order error handler, app manager,
   * application, request params, so a second call can replace every field.
   */
  @Override
  public void injectMembers(CommissionMallPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Assigns without a null check, and onDestroy in the presenter later sets this field to null
   * again.
   */
  public static void injectMErrorHandler(CommissionMallPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CommissionMallPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CommissionMallPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the map reference itself, so changes made through the presenter's field and through any
   * other holder of the same map are seen by both.
   */
  public static void injectRequestParams(CommissionMallPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
