/*
 * Fills the three injected fields of a RankListPresenter after it has been built. The constructor
 * stores one provider per field. injectMembers then asks each provider for a value and passes it
 * to the matching static setter. The static setters take a ready value rather than a provider, so
 * a caller that already holds the values can assign a single field without creating this object.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_MembersInjector implements MembersInjector<RankListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored here. Nothing is fetched until injectMembers runs, so each call
   * receives whatever the providers return at that moment.
   */
  public RankListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
       Provider<AppManager> mAppManagerProvider,
       Provider<Application> mApplicationProvider) {

    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RankListPresenter_MembersInjector(

        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankListPresenter instance) {

    // Each setter writes one field directly and none reads another, so the order of these three
    // calls does not affect the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(RankListPresenter instance, 
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RankListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RankListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
