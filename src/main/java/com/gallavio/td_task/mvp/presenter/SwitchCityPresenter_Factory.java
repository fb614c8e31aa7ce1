/*
 * Builds a ready SwitchCityPresenter on each get call. The presenter is first constructed with a
 * model and view taken from their providers. The error handler, app manager and application fields
 * are then set through the static setters of SwitchCityPresenter_MembersInjector. The five
 * providers are kept as given and are read only when get runs, so every get asks each provider
 * again and returns a new presenter.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SwitchCityPresenter_Factory implements Factory<SwitchCityPresenter> {
  private final Provider<SwitchCityContract.Model> modelProvider;

  private final Provider<SwitchCityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SwitchCityPresenter_Factory(Provider<SwitchCityContract.Model> modelProvider,
      Provider<SwitchCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SwitchCityPresenter get() {
    // Constructor arguments come first; the other three values are field injections, so they can
    // only be set once the object exists, and until then those fields are null.
    SwitchCityPresenter instance = new SwitchCityPresenter(modelProvider.get(), rootViewProvider.get());
    SwitchCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SwitchCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SwitchCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the five providers; no provider is read until get is called.
   */
  public static SwitchCityPresenter_Factory create(
      Provider<SwitchCityContract.Model> modelProvider,
      Provider<SwitchCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SwitchCityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone, so mErrorHandler, mAppManager and
   * mApplication stay null unless the caller sets them afterwards.
   */
  public static SwitchCityPresenter newInstance(SwitchCityContract.Model model,
      SwitchCityContract.View rootView) {
    return new SwitchCityPresenter(model, rootView);
  }
}
