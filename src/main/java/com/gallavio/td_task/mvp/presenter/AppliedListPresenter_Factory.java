/*
 * Creates AppliedListPresenter instances. get() takes the model and view from their providers and
 * runs the constructor. It then sets the error handler, app manager and application through
 * AppliedListPresenter_MembersInjector. Every get() call asks each provider again and returns a
 * new presenter whose page counter starts at 0. create() wires the five providers into a new
 * factory.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.AppliedListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppliedListPresenter_Factory implements Factory<AppliedListPresenter> {
  private final Provider<AppliedListContract.Model> modelProvider;

  private final Provider<AppliedListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AppliedListPresenter_Factory(
      Provider<AppliedListContract.Model> modelProvider,
      Provider<AppliedListContract.View> rootViewProvider,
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
  public AppliedListPresenter get() {
    // The constructor runs before the field setters because they need an existing instance.
    AppliedListPresenter instance = new AppliedListPresenter(modelProvider.get(), rootViewProvider.get());
    AppliedListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppliedListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AppliedListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppliedListPresenter_Factory create(
      Provider<AppliedListContract.Model> modelProvider,
      Provider<AppliedListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AppliedListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the three injected fields stay null until members are injected separately.
   */
  public static AppliedListPresenter newInstance(AppliedListContract.Model model,
      AppliedListContract.View rootView) {
    return new AppliedListPresenter(model, rootView);
  }
}
