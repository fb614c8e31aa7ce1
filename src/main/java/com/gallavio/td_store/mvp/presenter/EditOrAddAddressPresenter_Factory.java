/*
 * Builds EditOrAddAddressPresenter objects for Dagger. The factory keeps one Provider for each
 * dependency. Each get() call constructs a new presenter from the model and view, then fills its
 * four field dependencies through the static setters of EditOrAddAddressPresenter_MembersInjector.
 * create only wraps the six providers. newInstance performs the constructor call alone. Every
 * get() asks each provider again, so whether two presenters share a value depends on how those
 * providers are scoped.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditOrAddAddressPresenter_Factory
    implements Factory<EditOrAddAddressPresenter> {
  private final Provider<EditOrAddAddressContract.Model> modelProvider;

  private final Provider<EditOrAddAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditOrAddAddressPresenter_Factory(
      Provider<EditOrAddAddressContract.Model> modelProvider,
      Provider<EditOrAddAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public EditOrAddAddressPresenter get() {
    // The model and view go to the constructor first. The error handler, application, app manager
    // and request map are then assigned in that order, and each stays null on the new instance
    // until its setter runs.
    EditOrAddAddressPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EditOrAddAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditOrAddAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditOrAddAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditOrAddAddressPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the six providers without calling any of them; nothing is
   * resolved until get().
   */
  public static EditOrAddAddressPresenter_Factory create(
      Provider<EditOrAddAddressContract.Model> modelProvider,
      Provider<EditOrAddAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditOrAddAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset; callers using this directly must
   * assign them through the members injector.
   */
  public static EditOrAddAddressPresenter newInstance(EditOrAddAddressContract.Model model,
      EditOrAddAddressContract.View rootView) {
    return new EditOrAddAddressPresenter(model, rootView);
  }
}
