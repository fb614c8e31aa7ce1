/*
 * Produces CityPickerPresenter objects for Dagger. get() resolves the model and view providers
 * into constructor arguments, then sets the error handler, AppManager and Application through
 * CityPickerPresenter_MembersInjector. Because the providers are asked afresh on each get(),
 * sharing of these dependencies across presenters comes from the providers' own scoping.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.CityPickerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  private final Provider<CityPickerContract.Model> modelProvider;

  private final Provider<CityPickerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Only captures the five providers; resolution waits for get().
  public CityPickerPresenter_Factory(Provider<CityPickerContract.Model> modelProvider,
      Provider<CityPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityPickerPresenter get() {
    // Construction must come before the injector setters, which assign fields on the instance
    // built here.
    CityPickerPresenter instance = new CityPickerPresenter(modelProvider.get(), rootViewProvider.get());
    CityPickerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CityPickerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CityPickerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static wiring entry point; it forwards the five providers to the constructor unchanged.
  public static CityPickerPresenter_Factory create(Provider<CityPickerContract.Model> modelProvider,
      Provider<CityPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CityPickerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter from the model and view alone, so its three injected fields are not set by
  // this path.
  public static CityPickerPresenter newInstance(CityPickerContract.Model model,
      CityPickerContract.View rootView) {
    return new CityPickerPresenter(model, rootView);
  }
}
