/*
 * Builds OpenDayPresenter instances for Dagger from five providers. get() constructs the presenter
 * with the model and the view, then sets its three injected fields through the static setters of
 * OpenDayPresenter_MembersInjector. create bundles a set of providers into a new factory.
 * newInstance only runs the constructor. Every get() reads its providers again and returns a new
 * presenter.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.OpenDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenDayPresenter_Factory implements Factory<OpenDayPresenter> {
  private final Provider<OpenDayContract.Model> modelProvider;

  private final Provider<OpenDayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenDayPresenter_Factory(
      Provider<OpenDayContract.Model> modelProvider,
      Provider<OpenDayContract.View> rootViewProvider,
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
  public OpenDayPresenter get() {
    // The instance has to exist before its fields can be assigned, so construction comes before
    // the three setter calls.
    OpenDayPresenter instance = new OpenDayPresenter(modelProvider.get(), rootViewProvider.get());
    // Each dependency is fetched from its provider at this point, so a provider that returns new
    // objects gives every presenter its own copy.
    OpenDayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OpenDayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OpenDayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenDayPresenter_Factory create(
      Provider<OpenDayContract.Model> modelProvider,
      Provider<OpenDayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenDayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Nothing is field-injected here, so mErrorHandler, mAppManager and mApplication stay null until
   * injectMembers or the setters run.
   */
  public static OpenDayPresenter newInstance(OpenDayContract.Model model,
      OpenDayContract.View rootView) {
    return new OpenDayPresenter(model, rootView);
  }
}
