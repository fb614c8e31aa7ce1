/*
 * Builds ApplyListPresenter instances for Dagger. get() first takes a model and a view from their
 * providers for the constructor, then fills the four field dependencies through the static setters
 * of ApplyListPresenter_MembersInjector. Every get() call asks each provider again, so whether two
 * presenters share a value depends on how those providers are scoped. create is a static entry
 * point over the same six providers, while newInstance builds a presenter from constructor
 * arguments alone.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.ApplyListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyListPresenter_Factory implements Factory<ApplyListPresenter> {
  private final Provider<ApplyListContract.Model> modelProvider;

  private final Provider<ApplyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only stores the providers; no value is fetched until get().
   */
  public ApplyListPresenter_Factory(
      Provider<ApplyListContract.Model> modelProvider,
      Provider<ApplyListContract.View> rootViewProvider,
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
  public ApplyListPresenter get() {
    // Construction comes before field injection, so the presenter's constructor cannot see the
    // error handler, manager, application or map.
    ApplyListPresenter instance = new ApplyListPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ApplyListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these six providers.
   */
  public static ApplyListPresenter_Factory create(
      Provider<ApplyListContract.Model> modelProvider,
      Provider<ApplyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ApplyListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Uses constructor arguments only; unless the members injector runs afterwards, the four
   * injected fields stay null.
   */
  public static ApplyListPresenter newInstance(ApplyListContract.Model model, ApplyListContract.View rootView) {
    return new ApplyListPresenter(model, rootView);
  }
}
