/*
 * Supplies CaseListPresenter instances to Dagger. The model and view go through the constructor,
 * and the RxErrorHandler, AppManager and Application are then set as fields through
 * CaseListPresenter_MembersInjector's static setters. Every get() resolves all five providers
 * anew, so whether instances share these objects depends on the providers' scopes.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.CaseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseListPresenter_Factory implements Factory<CaseListPresenter> {
  private final Provider<CaseListContract.Model> modelProvider;

  private final Provider<CaseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Keeps references to the providers; no provider is called at construction time.
  public CaseListPresenter_Factory(Provider<CaseListContract.Model> modelProvider,
      Provider<CaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaseListPresenter get() {
    // Field injection follows construction because the setters need an existing presenter to write
    // into.
    CaseListPresenter instance = new CaseListPresenter(modelProvider.get(), rootViewProvider.get());
    CaseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CaseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CaseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static creation helper, identical in effect to the constructor.
  public static CaseListPresenter_Factory create(Provider<CaseListContract.Model> modelProvider,
      Provider<CaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Makes a presenter with only the model and view; the injected fields stay null unless an
  // injector runs afterwards.
  public static CaseListPresenter newInstance(CaseListContract.Model model,
      CaseListContract.View rootView) {
    return new CaseListPresenter(model, rootView);
  }
}
