/*
 * Fills the four @Inject fields of an existing GroupCommissionPresenter. injectMembers pulls one
 * value per provider and passes each to a static setter that assigns the field directly, in the
 * same order the factory uses. Those static setters are also called by
 * GroupCommissionPresenter_Factory right after construction.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupCommissionPresenter_MembersInjector implements MembersInjector<GroupCommissionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public GroupCommissionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GroupCommissionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new GroupCommissionPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(GroupCommissionPresenter instance) {
    // Providers are asked again on every call, so repeated injection replaces earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      GroupCommissionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      GroupCommissionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      GroupCommissionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Accepts the adapter as a raw type, the same as the presenter field it writes.
   */
  public static void injectMAdapter(
      GroupCommissionPresenter instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
