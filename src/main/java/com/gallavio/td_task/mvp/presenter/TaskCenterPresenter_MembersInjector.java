/*
 * Sets the four injected fields of an existing TaskCenterPresenter from stored Dagger providers.
 * injectMembers reads each provider once per call and passes the value to the matching static
 * setter. TaskCenterPresenter_Factory calls the same setters right after construction, so both
 * paths leave the presenter in the same state. Calling injectMembers again replaces all four
 * fields with new provider values, including the request map.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class TaskCenterPresenter_MembersInjector implements MembersInjector<TaskCenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Provides the map that becomes the presenter's request body store; the presenter keeps this
   * exact reference.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public TaskCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<TaskCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new TaskCenterPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(TaskCenterPresenter instance) {
    // Each setter only assigns one field, so the order of these four calls does not change the
    // result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(TaskCenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TaskCenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TaskCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Replaces only the map reference; the presenter's page counter and other fields are untouched.
   */
  public static void injectRequestParams(TaskCenterPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
