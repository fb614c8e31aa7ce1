/*
 * Builds PartakeRecordListPresenter instances for Dagger. It keeps one provider each for the
 * model, the view, the error handler, the app manager and the application. get() first constructs
 * the presenter from the model and the view, then sets the remaining three fields through the
 * static setters of PartakeRecordListPresenter_MembersInjector. create wraps a set of providers in
 * a new factory. newInstance performs construction only. Each get() produces a new presenter and
 * asks every provider again.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartakeRecordListPresenter_Factory implements Factory<PartakeRecordListPresenter> {
  private final Provider<PartakeRecordListContract.Model> modelProvider;

  private final Provider<PartakeRecordListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PartakeRecordListPresenter_Factory(
      Provider<PartakeRecordListContract.Model> modelProvider,
      Provider<PartakeRecordListContract.View> rootViewProvider,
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
  public PartakeRecordListPresenter get() {
    // Construction comes first because the members injector's setters need an existing instance to
    // assign into.
    PartakeRecordListPresenter instance = new PartakeRecordListPresenter(modelProvider.get(), rootViewProvider.get());
    // Values are taken from the providers in the same order injectMembers uses: error handler, app
    // manager, application.
    PartakeRecordListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PartakeRecordListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PartakeRecordListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartakeRecordListPresenter_Factory create(
      Provider<PartakeRecordListContract.Model> modelProvider,
      Provider<PartakeRecordListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PartakeRecordListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Field dependencies are not set here, so the caller must inject mErrorHandler, mAppManager and
   * mApplication before getPartakeRecordList runs.
   */
  public static PartakeRecordListPresenter newInstance(PartakeRecordListContract.Model model,
      PartakeRecordListContract.View rootView) {
    return new PartakeRecordListPresenter(model, rootView);
  }
}
