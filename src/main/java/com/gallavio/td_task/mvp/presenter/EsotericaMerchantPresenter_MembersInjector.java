/*
 * Sets the field-injected dependencies of EsotericaMerchantPresenter. injectMembers reads each of
 * the four providers once and hands the value to a static setter, and the factory calls the same
 * setters after construction. The setters assign the presenter's package-private fields directly,
 * so they work only from this package.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EsotericaMerchantPresenter_MembersInjector implements MembersInjector<EsotericaMerchantPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EsotericaMerchantPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<EsotericaMerchantPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EsotericaMerchantPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EsotericaMerchantPresenter instance) {
    // Same order as the factory's get(), so both routes leave the presenter with the same four
    // fields set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(EsotericaMerchantPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EsotericaMerchantPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(EsotericaMerchantPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRequestParams(EsotericaMerchantPresenter instance,
      Map<String, String> requestParams) {
    // The presenter keeps this exact map and clears it in addLook, so anything else holding the
    // same map sees those changes.
    instance.requestParams = requestParams;
  }
}
