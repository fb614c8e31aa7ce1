/*
 * Dagger factory that builds a ContractListPresenter. get() calls the constructor with the model
 * and view from their providers, then sets the three injected fields through
 * ContractListPresenter_MembersInjector. The providers are kept as passed in and asked for a value
 * on every get call.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.ContractListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractListPresenter_Factory implements Factory<ContractListPresenter> {
  private final Provider<ContractListContract.Model> modelProvider;

  private final Provider<ContractListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractListPresenter_Factory(
      Provider<ContractListContract.Model> modelProvider,
      Provider<ContractListContract.View> rootViewProvider,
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
  public ContractListPresenter get() {
    // Constructor injection comes first and field injection second, so the injected fields are
    // still null while the constructor runs.
    ContractListPresenter instance =
        new ContractListPresenter(modelProvider.get(), rootViewProvider.get());
    ContractListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContractListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. It stores the providers as given and does not call them.
   */
  public static ContractListPresenter_Factory create(
      Provider<ContractListContract.Model> modelProvider,
      Provider<ContractListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Runs the constructor only. The error handler, app manager and application fields stay null
   * until a members injector fills them.
   */
  public static ContractListPresenter newInstance(
      ContractListContract.Model model, ContractListContract.View rootView) {
    return new ContractListPresenter(model, rootView);
  }
}
