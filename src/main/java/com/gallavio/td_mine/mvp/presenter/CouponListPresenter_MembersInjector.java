/*
 * Fills the three field-injected members of CouponListPresenter from providers. injectMembers
 * reads each provider once and hands the value to a static setter, and the factory calls the same
 * setters directly after constructing the presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's fields directly, which works because they are package-visible and this
 * class shares their package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListPresenter_MembersInjector implements MembersInjector<CouponListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Keeps the providers unresolved until injectMembers is called.
  public CouponListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Values are resolved at the moment of injection, so a provider that returns new objects gives
  // each instance its own.
  @Override
  public void injectMembers(CouponListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Overwrites any existing value; passing null clears the field.
  public static void injectMErrorHandler(CouponListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CouponListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CouponListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
