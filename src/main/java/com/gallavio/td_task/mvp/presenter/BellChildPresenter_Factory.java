/*
 * Builds BellChildPresenter instances for Dagger. get() takes a model and a view from their
 * providers for the constructor, then fills the four field dependencies through the static setters
 * of BellChildPresenter_MembersInjector. Each get() asks every provider again, so sharing of
 * values across presenters depends on those providers' scopes. create is a static entry point over
 * the same six providers, and newInstance builds a presenter from constructor arguments alone.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.BellChildContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BellChildPresenter_Factory implements Factory<BellChildPresenter> {
  private final Provider<BellChildContract.Model> modelProvider;

  private final Provider<BellChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public BellChildPresenter_Factory(
      Provider<BellChildContract.Model> modelProvider,
      Provider<BellChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public BellChildPresenter get() {
    // Construction precedes field injection, so the presenter's constructor cannot use the error
    // handler, manager, application or map.
    BellChildPresenter instance = new BellChildPresenter(modelProvider.get(), rootViewProvider.get());
    BellChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BellChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BellChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BellChildPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these six providers.
   */
  public static BellChildPresenter_Factory create(
      Provider<BellChildContract.Model> modelProvider,
      Provider<BellChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BellChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Uses constructor arguments only; without a later members-injector pass the four injected
   * fields stay null.
   */
  public static BellChildPresenter newInstance(BellChildContract.Model model,
      BellChildContract.View rootView) {
    return new BellChildPresenter(model, rootView);
  }
}
