/*
 * Sets the four field dependencies of ApplyListPresenter. injectMembers takes one value from each
 * provider and passes it to a static setter that writes the presenter's field directly.
 * ApplyListPresenter_Factory calls the same static setters after construction, and because they
 * assign the fields from another class, those fields must stay non-private. The order is error
 * handler, app manager, application, then request map.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyListPresenter_MembersInjector implements MembersInjector<ApplyListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Keeps the providers; values are fetched anew on each injectMembers call.
   */
  public ApplyListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Static entry point matching the constructor.
   */
  public static MembersInjector<ApplyListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ApplyListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Can run on an instance that already exists; running it again replaces every field with a fresh
   * provider value, including fields that onDestroy set to null.
   */
  @Override
  public void injectMembers(ApplyListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(ApplyListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ApplyListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ApplyListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns the provided map by reference; the presenter clears and refills that same map object
   * in place, so any other holder of it sees those changes.
   */
  public static void injectRequestParams(ApplyListPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
