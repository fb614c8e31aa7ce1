/*
 * Sets the three field dependencies of an existing SortListPresenter. injectMembers sets them all
 * at once from providers, while the static setters set one at a time and are also what the factory
 * calls. The setters assign package-private fields directly, so this class has to stay in the
 * presenter's package.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SortListPresenter_MembersInjector implements MembersInjector<SortListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SortListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SortListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SortListPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SortListPresenter instance) {
    // Each provider is asked once per call. The three fields are independent, so the order of
    // these calls has no effect.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      SortListPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment. It also overwrites any value set earlier, including the nulls set by
    // onDestroy.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SortListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SortListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
