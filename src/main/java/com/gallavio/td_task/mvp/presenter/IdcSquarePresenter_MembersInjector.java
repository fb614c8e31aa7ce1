/*
 * Fills the four injected fields of an IdcSquarePresenter that already exists. injectMembers reads
 * each provider once per call and writes the values through the static helpers, which the factory
 * also calls directly after constructing a presenter. The helpers assign the fields directly,
 * which works because they share the presenter's package and the fields have package access.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdcSquarePresenter_MembersInjector implements MembersInjector<IdcSquarePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public IdcSquarePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Wraps the providers without calling them, so nothing is read until injectMembers runs.
   */
  public static MembersInjector<IdcSquarePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcSquarePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Sets the handler, app manager, application and request map in that order; a later call
   * replaces all four with whatever the providers return then.
   */
  @Override
  public void injectMembers(IdcSquarePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(IdcSquarePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(IdcSquarePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(IdcSquarePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the map reference as given, so the presenter's clear and put calls act on the very
   * object the provider returned.
   */
  public static void injectRequestParams(IdcSquarePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
