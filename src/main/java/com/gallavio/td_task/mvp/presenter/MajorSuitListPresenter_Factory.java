/*
 * Builds MajorSuitListPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers, then sets its three field dependencies through the members injector's
 * static setters: error handler, app manager, then application. create wraps a set of providers in
 * a new factory. newInstance only runs the constructor, which leaves the three injected fields
 * null until something sets them.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MajorSuitListPresenter_Factory implements Factory<MajorSuitListPresenter> {
  private final Provider<MajorSuitListContract.Model> modelProvider;

  private final Provider<MajorSuitListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored here; none of them is called until get() runs.
   */
  public MajorSuitListPresenter_Factory(Provider<MajorSuitListContract.Model> modelProvider,
      Provider<MajorSuitListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider again. Whether two calls return the same dependencies therefore
   * depends on the providers passed in, not on this factory.
   */
  @Override
  public MajorSuitListPresenter get() {
    MajorSuitListPresenter instance = new MajorSuitListPresenter(modelProvider.get(), rootViewProvider.get());
    MajorSuitListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MajorSuitListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MajorSuitListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MajorSuitListPresenter_Factory create(
      Provider<MajorSuitListContract.Model> modelProvider,
      Provider<MajorSuitListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MajorSuitListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Only the model and view are supplied here; mErrorHandler, mAppManager and mApplication stay
   * null until they are injected.
   */
  public static MajorSuitListPresenter newInstance(MajorSuitListContract.Model model,
      MajorSuitListContract.View rootView) {
    return new MajorSuitListPresenter(model, rootView);
  }
}
