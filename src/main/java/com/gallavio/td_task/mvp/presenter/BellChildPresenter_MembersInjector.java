/*
 * Sets the four field dependencies of BellChildPresenter. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the presenter's field directly.
 * BellChildPresenter_Factory reuses these static setters after construction, and since they write
 * the fields from another class, those fields must stay non-private. The order is error handler,
 * app manager, application, then request map.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BellChildPresenter_MembersInjector implements MembersInjector<BellChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Keeps the providers; values are fetched anew on each injectMembers call.
   */
  public BellChildPresenter_MembersInjector(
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
  public static MembersInjector<BellChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BellChildPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Can run on an existing instance; running it again overwrites each field with a fresh provider
   * value, including fields that onDestroy set to null.
   */
  @Override
  public void injectMembers(BellChildPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(BellChildPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BellChildPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BellChildPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns the provided map by reference; addLook then clears and refills that same object, so
   * any other holder of it sees the change.
   */
  public static void injectRequestParams(BellChildPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
