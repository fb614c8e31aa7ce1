/*
 * Dagger members injector that fills the four @Inject fields of an EnterExpertPresenter that
 * already exists. injectMembers reads each Provider once and hands the value to a static setter.
 * The factory calls those same setters directly right after construction.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterExpertPresenter_MembersInjector
    implements MembersInjector<EnterExpertPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EnterExpertPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<EnterExpertPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterExpertPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EnterExpertPresenter instance) {
    // Each call reads all four providers again, so calling it twice overwrites every field with
    // whatever the bindings return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * The static setters assign the presenter's package-private fields directly, which works only
   * because this class is in the same package. Making those fields private would break these
   * assignments.
   */
  public static void injectMErrorHandler(
      EnterExpertPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EnterExpertPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(EnterExpertPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRequestParams(
      EnterExpertPresenter instance, Map<String, String> requestParams) {
    // The map reference itself is stored, so buyMember's clear and put act on the very instance
    // the binding supplied.
    instance.requestParams = requestParams;
  }
}
