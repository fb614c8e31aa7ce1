/*
 * Fills the four injected fields of an already constructed EditOrderAddressPresenter.
 * injectMembers pulls one value from each stored provider and routes it through the matching
 * static setter. EditOrderAddressPresenter_Factory uses the same setters after calling the
 * constructor, so field assignment is written once and shared by both paths. The setters assign
 * fields directly, which requires those presenter fields to be non-private.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditOrderAddressPresenter_MembersInjector implements MembersInjector<EditOrderAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditOrderAddressPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Captures the four providers; none is called until injectMembers.
   */
  public static MembersInjector<EditOrderAddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditOrderAddressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EditOrderAddressPresenter instance) {
    // Same order as the factory: error handler, application, app manager, then request map, one
    // provider call each.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(EditOrderAddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment; a null argument replaces any earlier handler with null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EditOrderAddressPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EditOrderAddressPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(EditOrderAddressPresenter instance,
      Map<String, String> requestParams) {
    // The presenter clears and refills this map in editAddress, so the map handed in here is
    // modified by it.
    instance.requestParams = requestParams;
  }
}
