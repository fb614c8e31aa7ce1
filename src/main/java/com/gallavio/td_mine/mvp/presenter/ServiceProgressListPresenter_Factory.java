/*
 * Builds a ServiceProgressListPresenter on demand. get constructs the presenter with a model and
 * view taken from their providers, then fills its error handler, app manager and application
 * fields through the static setters of ServiceProgressListPresenter_MembersInjector. The
 * constructor arguments come first because the presenter needs them to exist, while the three
 * fields can only be set once an instance is there.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProgressListPresenter_Factory implements Factory<ServiceProgressListPresenter> {
  private final Provider<ServiceProgressListContract.Model> modelProvider;

  private final Provider<ServiceProgressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceProgressListPresenter_Factory(
      Provider<ServiceProgressListContract.Model> modelProvider,
      Provider<ServiceProgressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceProgressListPresenter get() {
    // Every get call makes a new presenter and asks each provider again; any reuse of one instance
    // comes from scoping outside this class.
    ServiceProgressListPresenter instance = new ServiceProgressListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so code in the presenter's constructor sees these
    // three fields as null.
    ServiceProgressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceProgressListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ServiceProgressListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceProgressListPresenter_Factory create(
      Provider<ServiceProgressListContract.Model> modelProvider,
      Provider<ServiceProgressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceProgressListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from a ready model and view without setting any injected field, so
   * mErrorHandler, mAppManager and mApplication stay null until the caller sets them.
   */
  public static ServiceProgressListPresenter newInstance(ServiceProgressListContract.Model model, ServiceProgressListContract.View rootView) {
    return new ServiceProgressListPresenter(model, rootView);
  }
}
