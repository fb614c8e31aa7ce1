/*
 * Sets the injected fields of an existing RankingListPresenter. injectMembers reads each of the
 * three stored providers once and passes the values to static setters, which assign mErrorHandler,
 * mAppManager and mApplication directly. RankingListPresenter_Factory calls these setters itself
 * after constructing a presenter. Renaming a field in the presenter therefore means changing the
 * matching setter here.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenter_MembersInjector implements MembersInjector<RankingListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored here; each get() is deferred to the next injectMembers call.
   */
  public RankingListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
       Provider<AppManager> mAppManagerProvider,
       Provider<Application> mApplicationProvider) {

    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankingListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RankingListPresenter_MembersInjector(

        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankingListPresenter instance) {

    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(RankingListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RankingListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RankingListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
