/*
 * Fills the error handler, app manager and application fields of an existing
 * ServiceProgressListPresenter, one value per provider, through three static setters that write
 * the package-visible fields directly. The factory in this package calls those setters itself,
 * while injectMembers serves callers that already hold an instance.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProgressListPresenter_MembersInjector implements MembersInjector<ServiceProgressListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public ServiceProgressListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceProgressListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new ServiceProgressListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Calls get on each provider every time, so injecting twice can hand the presenter new objects,
   * depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(ServiceProgressListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as given, null included, and replaces whatever the field held.
   */
  public static void injectMErrorHandler(ServiceProgressListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ServiceProgressListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ServiceProgressListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
