/*
 * Sets the four @Inject fields of an already built MerchantOrderPresenter. injectMembers fetches
 * one value from each stored provider and passes it to the matching static setter. Each setter
 * assigns directly to the package-private field of the same name. MerchantOrderPresenter_Factory
 * calls these static setters itself after running the constructor.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantOrderPresenter_MembersInjector implements MembersInjector<MerchantOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public MerchantOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Stores the providers only; values are fetched each time injectMembers runs.
   */
  public static MembersInjector<MerchantOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MerchantOrderPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Calling this again on the same presenter replaces all four fields, including the requestParams
   * map that the presenter clears and refills on each write request.
   */
  @Override
  public void injectMembers(MerchantOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(MerchantOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * No null check; passing null just clears the field, as the presenter's onDestroy does for this
   * field itself.
   */
  public static void injectMAppManager(MerchantOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MerchantOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter keeps this exact map object, not a copy, and its addExtra and deleteOrder calls
   * clear and refill it. So if a provider returns one shared map, those calls change what every
   * other holder of that map sees.
   */
  public static void injectRequestParams(MerchantOrderPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
