/*
 * Writes the four injected fields into a LookImageListPresenter after it has been built.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * helpers, which the factory also uses directly after construction. Direct assignment works
 * because the helpers live in the presenter's package and the fields have package access.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookImageListPresenter_MembersInjector implements MembersInjector<LookImageListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public LookImageListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Holds the providers without calling them, so no value is read until injectMembers.
   */
  public static MembersInjector<LookImageListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LookImageListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Sets the handler, app manager, application and map in that order; calling it again overwrites
   * all four with the providers' current values.
   */
  @Override
  public void injectMembers(LookImageListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(LookImageListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LookImageListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LookImageListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The map is assigned by reference, so the presenter and anything else holding that object see
   * the same entries.
   */
  public static void injectRequestParams(LookImageListPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
