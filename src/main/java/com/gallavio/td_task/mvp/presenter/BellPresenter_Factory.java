/*
 * Dagger factory that builds a BellPresenter. It first calls the constructor with the model and
 * view, then sets the three field-injected members through BellPresenter_MembersInjector's static
 * methods before returning the instance. Each get() asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.BellContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BellPresenter_Factory implements Factory<BellPresenter> {
  private final Provider<BellContract.Model> modelProvider;

  private final Provider<BellContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BellPresenter_Factory(Provider<BellContract.Model> modelProvider,
      Provider<BellContract.View> rootViewProvider,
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
  public BellPresenter get() {
    // Constructor first, fields after: the presenter's error handler, app manager and application
    // stay null until the three inject calls below have run.
    BellPresenter instance = new BellPresenter(modelProvider.get(), rootViewProvider.get());
    BellPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BellPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BellPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same five providers.
   */
  public static BellPresenter_Factory create(Provider<BellContract.Model> modelProvider,
      Provider<BellContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BellPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned presenter has null injected fields until something
   * injects them.
   */
  public static BellPresenter newInstance(BellContract.Model model, BellContract.View rootView) {
    return new BellPresenter(model, rootView);
  }
}
