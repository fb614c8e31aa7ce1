/*
 * Builds EsotericaPresenter for the injection graph. Each get() takes the model and view from
 * their providers for the constructor, then sets the error handler, app manager and application
 * through the members injector. create only stores the five providers. newInstance only runs the
 * constructor, leaving the three injected fields null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.EsotericaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EsotericaPresenter_Factory implements Factory<EsotericaPresenter> {
  private final Provider<EsotericaContract.Model> modelProvider;

  private final Provider<EsotericaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EsotericaPresenter_Factory(
      Provider<EsotericaContract.Model> modelProvider,
      Provider<EsotericaContract.View> rootViewProvider,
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
  public EsotericaPresenter get() {
    // Each get() builds a new presenter; this class keeps no instance of its own.
    EsotericaPresenter instance = new EsotericaPresenter(modelProvider.get(), rootViewProvider.get());
    EsotericaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EsotericaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EsotericaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EsotericaPresenter_Factory create(
      Provider<EsotericaContract.Model> modelProvider,
      Provider<EsotericaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EsotericaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static EsotericaPresenter newInstance(EsotericaContract.Model model, EsotericaContract.View rootView) {
    return new EsotericaPresenter(model, rootView);
  }
}
