/*
 * Builds CaseDetailPresenter objects for Dagger. get() first pulls a model and a view from their
 * providers and passes them to the constructor. It then fills the three @Inject fields through the
 * static setters of CaseDetailPresenter_MembersInjector. Every provider is asked again on each
 * get() call, so whether two presenters share an error handler, AppManager or Application depends
 * on how those providers are scoped, not on this factory.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailPresenter_Factory implements Factory<CaseDetailPresenter> {
  private final Provider<CaseDetailContract.Model> modelProvider;

  private final Provider<CaseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Only stores the five providers; nothing is resolved until get() runs.
  public CaseDetailPresenter_Factory(Provider<CaseDetailContract.Model> modelProvider,
      Provider<CaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaseDetailPresenter get() {
    // Constructor injection has to come first, because the field setters below write into an
    // instance that must already exist.
    CaseDetailPresenter instance = new CaseDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CaseDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CaseDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CaseDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that wires a factory from its five providers; it is equivalent to calling
  // the constructor.
  public static CaseDetailPresenter_Factory create(
      Provider<CaseDetailContract.Model> modelProvider,
      Provider<CaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter from constructor arguments only; mErrorHandler, mAppManager and
  // mApplication stay unset unless a members injector fills them later.
  public static CaseDetailPresenter newInstance(CaseDetailContract.Model model,
      CaseDetailContract.View rootView) {
    return new CaseDetailPresenter(model, rootView);
  }
}
