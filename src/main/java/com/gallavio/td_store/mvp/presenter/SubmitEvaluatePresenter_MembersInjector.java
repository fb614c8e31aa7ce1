/*
 * Assigns the four field-injected dependencies of a SubmitEvaluatePresenter: the error handler,
 * the application, the app manager and the request-parameter map. Each injector instance keeps one
 * provider per field, set at construction. injectMembers reads every provider once per call and
 * writes the results through static setters. SubmitEvaluatePresenter_Factory calls the same static
 * setters after constructing a presenter, so both paths fill the fields identically.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SubmitEvaluatePresenter_MembersInjector
    implements MembersInjector<SubmitEvaluatePresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets fresh results.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Performs no checks; a null provider fails only when injectMembers calls get() on it.
   */
  public SubmitEvaluatePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Static equivalent of the constructor for callers that have only the providers.
   */
  public static MembersInjector<SubmitEvaluatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {

    return new SubmitEvaluatePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Fills the fields of an existing presenter; the model and view come through the constructor and
   * are left alone here.
   */
  @Override
  public void injectMembers(SubmitEvaluatePresenter instance) {
    // Fields are set in order: error handler, application, app manager, then request map. A
    // provider that throws leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to stay non-private and in this package.
   */
  public static void injectMErrorHandler(
      SubmitEvaluatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubmitEvaluatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubmitEvaluatePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter keeps the exact map the provider returned; nothing is copied here.
   */
  public static void injectRequestParams(
      SubmitEvaluatePresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
