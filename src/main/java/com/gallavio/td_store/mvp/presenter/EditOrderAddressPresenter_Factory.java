/*
 * Produces EditOrderAddressPresenter objects for Dagger. The factory holds a Provider for the
 * model, the view and each of the four field dependencies. get() calls the presenter constructor
 * with the model and view, then sets the error handler, application, app manager and request map
 * through EditOrderAddressPresenter_MembersInjector's static setters. create just bundles the
 * providers. newInstance is the bare constructor call. Values are re-requested on every get(), so
 * sharing follows the providers' scoping.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditOrderAddressPresenter_Factory
    implements Factory<EditOrderAddressPresenter> {
  private final Provider<EditOrderAddressContract.Model> modelProvider;

  private final Provider<EditOrderAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditOrderAddressPresenter_Factory(
      Provider<EditOrderAddressContract.Model> modelProvider,
      Provider<EditOrderAddressContract.View> rootViewProvider,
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
  public EditOrderAddressPresenter get() {
    // Construction comes first because the setters need an instance. Until the four setter calls
    // below finish, the presenter's injected fields are null.
    EditOrderAddressPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EditOrderAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditOrderAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditOrderAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditOrderAddressPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Stores providers only; resolving them is deferred to get().
   */
  public static EditOrderAddressPresenter_Factory create(
      Provider<EditOrderAddressContract.Model> modelProvider,
      Provider<EditOrderAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditOrderAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Yields a presenter with only model and view set; its error handler, application, app manager
   * and request map remain null until injected.
   */
  public static EditOrderAddressPresenter newInstance(EditOrderAddressContract.Model model,
      EditOrderAddressContract.View rootView) {
    return new EditOrderAddressPresenter(model, rootView);
  }
}
