/*
 * Assigns the four field dependencies of an EditOrAddAddressPresenter that already exists.
 * injectMembers takes a value from each stored provider and passes it to the matching static
 * setter. The presenter factory calls those same static setters right after constructing an
 * instance, so both paths write the fields the same way. Because the setters assign the
 * presenter's fields directly, those fields cannot be private.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditOrAddAddressPresenter_MembersInjector implements MembersInjector<EditOrAddAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditOrAddAddressPresenter_MembersInjector(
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
   * Stores the providers only; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<EditOrAddAddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditOrAddAddressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EditOrAddAddressPresenter instance) {
    // Each provider is asked exactly once per call, in the same order the factory uses, so
    // providers that create new values give this instance its own.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(EditOrAddAddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores whatever it receives, including null, with no check, and overwrites any earlier
    // value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EditOrAddAddressPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EditOrAddAddressPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(EditOrAddAddressPresenter instance,
      Map<String, String> requestParams) {
    // Hands the presenter the map it will clear and refill before its requests.
    instance.requestParams = requestParams;
  }
}
