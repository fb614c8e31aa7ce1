/*
 * Assigns the three field-injected dependencies of an already built VerifyPhonePresenter: its
 * RxErrorHandler, its Application and its AppManager. injectMembers reads one value from each
 * stored provider and passes it to the matching static setter. VerifyPhonePresenter_Factory calls
 * these same setters directly after it constructs a presenter. Both paths therefore assign the
 * same fields in the same order.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhonePresenter_MembersInjector implements MembersInjector<VerifyPhonePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerifyPhonePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VerifyPhonePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerifyPhonePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Each call asks every provider again. Whether two presenters receive the same object depends on
  // how each provider is scoped, not on this method.
  @Override
  public void injectMembers(VerifyPhonePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Writes the field directly rather than through a setter. This only compiles while the field is
  // not private and this class stays in the presenter's package, and the same holds for the two
  // setters below.
  public static void injectMErrorHandler(VerifyPhonePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VerifyPhonePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(VerifyPhonePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
