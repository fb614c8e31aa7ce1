/*
 * Sets the four @Inject fields of an EnterVipPresenter from Dagger providers. injectMembers reads
 * each provider once per call and assigns through the static inject methods, which the factory
 * also calls straight after construction. These methods write the package-private fields directly,
 * which is why they share the presenter's package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterVipPresenter_MembersInjector
    implements MembersInjector<EnterVipPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public EnterVipPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<EnterVipPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterVipPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  /**
   * Suits a presenter that already exists, such as one from newInstance; calling it again replaces
   * every field with new provider values.
   */
  @Override
  public void injectMembers(EnterVipPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null handler is stored as given.
   */
  public static void injectMErrorHandler(
      EnterVipPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EnterVipPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(EnterVipPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the map reference itself, so buyMember clears and fills that same map object.
   */
  public static void injectRequestParams(
      EnterVipPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
