/*
 * Fills the four @Inject fields of an existing ExpertPresenter from Dagger providers.
 * injectMembers reads each provider once and assigns the error handler, app manager, application
 * and adapter in that order. Each static inject method sets one field, and ExpertPresenter_Factory
 * also calls them right after it constructs the presenter.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because these methods assign the presenter's fields directly, those fields must stay non-private
 * and this class must stay in the same package.
 */
public final class ExpertPresenter_MembersInjector implements MembersInjector<ExpertPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ExpertPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpertPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ExpertPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpertPresenter instance) {
    // Each provider is asked for a value here. Whether repeated calls share an instance depends on
    // that provider's binding.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      ExpertPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExpertPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExpertPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The adapter arrives as a raw BaseQuickAdapter, with no item type checked at this point.
   */
  public static void injectMAdapter(ExpertPresenter instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
