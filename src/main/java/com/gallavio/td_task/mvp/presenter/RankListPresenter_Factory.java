/*
 * Creates RankListPresenter instances. get() calls the constructor with the model and view, then
 * sets the error handler, AppManager and Application fields through the members injector's static
 * methods. Every get() returns a new presenter built from the providers' current values.
 * newInstance() only runs the constructor and leaves those three fields null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.RankListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_Factory implements Factory<RankListPresenter> {
  private final Provider<RankListContract.Model> modelProvider;

  private final Provider<RankListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The five providers are only stored; nothing is resolved until get() is called.
   */
  public RankListPresenter_Factory(
      Provider<RankListContract.Model> modelProvider,
      Provider<RankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The three fields are set after the constructor returns, so the presenter must not rely on them
   * during construction.
   */
  @Override
  public RankListPresenter get() {
    RankListPresenter instance =
        new RankListPresenter(modelProvider.get(), rootViewProvider.get());
    RankListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RankListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    RankListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static RankListPresenter_Factory create(
      Provider<RankListContract.Model> modelProvider,
      Provider<RankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RankListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from the given model and view alone. Its mErrorHandler, mAppManager and
   * mApplication stay null unless assigned afterwards.
   */
  public static RankListPresenter newInstance(
      RankListContract.Model model, RankListContract.View rootView) {
    return new RankListPresenter(model, rootView);
  }
}
