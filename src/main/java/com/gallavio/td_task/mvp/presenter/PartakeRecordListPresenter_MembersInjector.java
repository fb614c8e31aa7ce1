/*
 * Sets the three field dependencies of a PartakeRecordListPresenter after it has been constructed.
 * injectMembers reads each provider once and passes the value to a static setter, and
 * PartakeRecordListPresenter_Factory calls the same setters. Those setters assign the presenter's
 * package-private fields directly.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartakeRecordListPresenter_MembersInjector implements MembersInjector<PartakeRecordListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PartakeRecordListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartakeRecordListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PartakeRecordListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartakeRecordListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(PartakeRecordListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The handler stored here is the one every ErrorHandleSubscriber in the presenter receives,
    // until onDestroy sets it to null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PartakeRecordListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PartakeRecordListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
