/*
 * Builds StoreManagePresenter instances for Dagger: get() pulls the model and view from their
 * providers for the constructor, then fills the three field-injected members through
 * StoreManagePresenter_MembersInjector. Each get() call asks every provider again and returns a
 * new presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreManagePresenter_Factory implements Factory<StoreManagePresenter> {
  private final Provider<StoreManageContract.Model> modelProvider;

  private final Provider<StoreManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreManagePresenter_Factory(
      Provider<StoreManageContract.Model> modelProvider,
      Provider<StoreManageContract.View> rootViewProvider,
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
  public StoreManagePresenter get() {
    // Constructor first, fields second: the request methods need mErrorHandler, so the instance is
    // not ready until the three inject calls below have run.
    StoreManagePresenter instance = new StoreManagePresenter(modelProvider.get(), rootViewProvider.get());
    StoreManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StoreManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static StoreManagePresenter_Factory create(
      Provider<StoreManageContract.Model> modelProvider,
      Provider<StoreManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from ready objects without field injection, so mErrorHandler, mAppManager
   * and mApplication stay null until something injects them.
   */
  public static StoreManagePresenter newInstance(StoreManageContract.Model model, StoreManageContract.View rootView) {
    return new StoreManagePresenter(model, rootView);
  }
}
