/*
 * Creates LogisticsMessagePresenter instances for dependency injection. It keeps one provider for
 * each constructor argument and one for each injected field. get builds the presenter from the
 * model and view, then writes the error handler, application, app manager and request map through
 * LogisticsMessagePresenter_MembersInjector's static setters. create only stores the providers.
 * newInstance skips field injection entirely.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsMessagePresenter_Factory implements Factory<LogisticsMessagePresenter> {
  // Gives the model whose getLogisticsList supplies the presenter's data.
  private final Provider<LogisticsMessageContract.Model> modelProvider;

  // Gives the view that receives loading, list and error callbacks.
  private final Provider<LogisticsMessageContract.View> rootViewProvider;

  // The handler fetched here becomes the argument to the presenter's ErrorHandleSubscriber, so it
  // must come from this provider before any request.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public LogisticsMessagePresenter_Factory(Provider<LogisticsMessageContract.Model> modelProvider,
      Provider<LogisticsMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public LogisticsMessagePresenter get() {
    // Construction comes first because the setters need a live instance. No result is cached, so
    // each get call yields a separate presenter and asks every provider again.
    LogisticsMessagePresenter instance = new LogisticsMessagePresenter(modelProvider.get(), rootViewProvider.get());
    LogisticsMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogisticsMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LogisticsMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The request map is set last, matching the order used by the members injector.
    LogisticsMessagePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static LogisticsMessagePresenter_Factory create(
      Provider<LogisticsMessageContract.Model> modelProvider,
      Provider<LogisticsMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LogisticsMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Returns a presenter with only the model and view set. Its four injected fields are null until
  // something calls injectMembers on it.
  public static LogisticsMessagePresenter newInstance(LogisticsMessageContract.Model model,
      LogisticsMessageContract.View rootView) {
    return new LogisticsMessagePresenter(model, rootView);
  }
}
