/*
 * Dagger members injector that sets the four @Inject fields of an existing EnterMerchantPresenter.
 * injectMembers takes one value from each Provider and passes it to the matching static setter.
 * The factory uses the same setters right after it constructs the presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterMerchantPresenter_MembersInjector
    implements MembersInjector<EnterMerchantPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EnterMerchantPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<EnterMerchantPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterMerchantPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EnterMerchantPresenter instance) {
    // Every call takes fresh values from all four providers, so injecting the same presenter twice
    // replaces every field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * These setters write the presenter's package-private fields directly. They compile only because
   * both classes share one package, so those fields cannot become private without breaking this.
   */
  public static void injectMErrorHandler(
      EnterMerchantPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      EnterMerchantPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      EnterMerchantPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRequestParams(
      EnterMerchantPresenter instance, Map<String, String> requestParams) {
    // The map reference is assigned as is, so the clear and put in buyMember change the instance
    // the binding provided.
    instance.requestParams = requestParams;
  }
}
