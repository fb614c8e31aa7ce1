/*
 * Writes the injected fields of a LogisticsMessagePresenter that has already been built.
 * injectMembers takes one value from each of the four providers and passes it to the matching
 * static setter. The presenter factory calls those same setters after construction, so either
 * route leaves the fields in the same state. Each setter assigns a package-private field directly,
 * which relies on this class being in the presenter's package.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsMessagePresenter_MembersInjector implements MembersInjector<LogisticsMessagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public LogisticsMessagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  // Wraps the providers without calling them; no value is fetched until injectMembers runs.
  public static MembersInjector<LogisticsMessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LogisticsMessagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(LogisticsMessagePresenter instance) {
    // Each provider is asked once per injectMembers call, so injecting the same presenter twice
    // replaces all four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Assigns with no checks: null is stored as given, and an existing handler is replaced.
  public static void injectMErrorHandler(LogisticsMessagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LogisticsMessagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LogisticsMessagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The map is stored as the reference the provider returned.
  public static void injectRequestParams(LogisticsMessagePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
