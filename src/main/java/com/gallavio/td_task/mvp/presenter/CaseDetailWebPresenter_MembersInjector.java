/*
 * Writes the error handler, AppManager and Application into a CaseDetailWebPresenter's
 * package-visible @Inject fields. injectMembers resolves each provider once and calls the static
 * setter that matches it. The factory reuses the same setters right after constructing a
 * presenter, so both paths assign the fields the same way.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailWebPresenter_MembersInjector implements MembersInjector<CaseDetailWebPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CaseDetailWebPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Static entry point that builds the injector from its three providers.
  public static MembersInjector<CaseDetailWebPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseDetailWebPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // The providers are resolved in the order error handler, app manager, application. Calling this
  // again replaces every field with fresh provider output.
  @Override
  public void injectMembers(CaseDetailWebPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write with no validation, so null is stored as given.
  public static void injectMErrorHandler(CaseDetailWebPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CaseDetailWebPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CaseDetailWebPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
