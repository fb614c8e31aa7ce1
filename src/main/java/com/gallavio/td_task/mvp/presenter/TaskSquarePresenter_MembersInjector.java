/*
 * Fills the four injectable fields of an already-built TaskSquarePresenter: error handler, app
 * manager, application and request-parameter map. injectMembers asks each provider once and routes
 * each value through a static setter. TaskSquarePresenter_Factory calls the same setters directly
 * after it constructs the presenter, so both paths assign the fields in the same order.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskSquarePresenter_MembersInjector implements MembersInjector<TaskSquarePresenter> {
  /**
   * Values are requested at injection time, not when this injector is constructed.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public TaskSquarePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<TaskSquarePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<Map<String, String>> requestParamsProvider) {
    return new TaskSquarePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(TaskSquarePresenter instance) {
    // The order matches the factory's get(). The instance must be non-null, otherwise the first
    // assignment throws NullPointerException.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Each static setter is a plain field write that overwrites any previous value, and null is
   * stored as given.
   */
  public static void injectMErrorHandler(TaskSquarePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TaskSquarePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TaskSquarePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRequestParams(TaskSquarePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
