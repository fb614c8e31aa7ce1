/*
 * Creates CaseDetailWebPresenter instances for Dagger in two steps. The model and view providers
 * feed the constructor, and the error handler, AppManager and Application are then written into
 * fields through CaseDetailWebPresenter_MembersInjector. Each get() call queries all five
 * providers again, so sharing between instances follows the scoping of the providers.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailWebPresenter_Factory implements Factory<CaseDetailWebPresenter> {
  private final Provider<CaseDetailWebContract.Model> modelProvider;

  private final Provider<CaseDetailWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Holds the providers only; resolving them is deferred until get().
  public CaseDetailWebPresenter_Factory(Provider<CaseDetailWebContract.Model> modelProvider,
      Provider<CaseDetailWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaseDetailWebPresenter get() {
    // The presenter must be built before field injection, because the injector setters assign into
    // an existing object.
    CaseDetailWebPresenter instance = new CaseDetailWebPresenter(modelProvider.get(), rootViewProvider.get());
    CaseDetailWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CaseDetailWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CaseDetailWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static wiring helper that matches the constructor argument for argument.
  public static CaseDetailWebPresenter_Factory create(
      Provider<CaseDetailWebContract.Model> modelProvider,
      Provider<CaseDetailWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseDetailWebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Constructor-only creation: the three injected fields remain null until a members injector
  // fills them.
  public static CaseDetailWebPresenter newInstance(CaseDetailWebContract.Model model,
      CaseDetailWebContract.View rootView) {
    return new CaseDetailWebPresenter(model, rootView);
  }
}
