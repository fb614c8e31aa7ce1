/*
 * Writes the four @Inject fields of CopywritingTempletPresenter. injectMembers takes one value
 * from each provider and passes it to the matching static method, which assigns the field
 * directly. The presenter factory calls the same static methods after construction. The class has
 * to stay in the presenter's package because the fields are package-private.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CopywritingTempletPresenter_MembersInjector implements MembersInjector<CopywritingTempletPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public CopywritingTempletPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<CopywritingTempletPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CopywritingTempletPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  /**
   * Each call resolves all four providers anew and overwrites any values already on the instance.
   */
  @Override
  public void injectMembers(CopywritingTempletPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(
      CopywritingTempletPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      CopywritingTempletPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      CopywritingTempletPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the map by reference rather than copying it.
   */
  public static void injectRequestParams(
      CopywritingTempletPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
