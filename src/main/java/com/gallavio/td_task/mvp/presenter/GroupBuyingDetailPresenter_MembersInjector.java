/*
 * Fills the four injectable fields of a GroupBuyingDetailPresenter that already exists: an error
 * handler, the app manager, the Application and a string-to-string request parameter map. The
 * instance form holds one Provider per field. Its injectMembers asks each Provider for a value and
 * hands it to the matching static setter. The static setters can also be called alone, right after
 * the constructor has run. Each Provider is asked once per injectMembers call, so whether the
 * presenter gets a shared or a fresh object depends on how that Provider is bound.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupBuyingDetailPresenter_MembersInjector implements MembersInjector<GroupBuyingDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public GroupBuyingDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<GroupBuyingDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new GroupBuyingDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(GroupBuyingDetailPresenter instance) {
    // The order is fixed: error handler, app manager, Application, then request params. If a
    // Provider throws, the fields after it keep whatever they held before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(GroupBuyingDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(GroupBuyingDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(GroupBuyingDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the map reference as given, with no copy made here, so the presenter and whoever
   * supplied the map share one instance.
   */
  public static void injectRequestParams(GroupBuyingDetailPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
