/*
 * Assigns the field dependencies of an ExpertOrderPresenter that already exists. injectMembers
 * pulls one value from each of four providers and writes it through a matching static setter.
 * ExpertOrderPresenter_Factory calls the same static setters directly right after construction, so
 * both paths write the fields in the same way and the same order.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertOrderPresenter_MembersInjector implements MembersInjector<ExpertOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Whatever map this provider yields becomes the presenter's requestParams field as is; no copy
   * is made here.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored, not
   * resolved, until injectMembers runs.
   */
  public static MembersInjector<ExpertOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertOrderPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ExpertOrderPresenter instance) {
    // Every call resolves all four providers again, so calling it twice on one presenter
    // overwrites the fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the presenter field null.
   */
  public static void injectMErrorHandler(ExpertOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExpertOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExpertOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRequestParams(ExpertOrderPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
