/*
 * Sets the three @Inject fields of an InviteFriendPresenter (error handler, app manager,
 * application) from stored Providers. injectMembers calls each provider once and hands the value
 * to a static setter that writes the field directly. InviteFriendPresenter_Factory reuses these
 * setters after construction. Null values are stored unchanged.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_MembersInjector implements MembersInjector<InviteFriendPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Equivalent to the constructor; no provider is called here.
   */
  public static MembersInjector<InviteFriendPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteFriendPresenter instance) {
    // One get() per provider per call; a second injectMembers call overwrites all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; InviteFriendPresenter.onDestroy resets this field to null later.
   */
  public static void injectMErrorHandler(InviteFriendPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(InviteFriendPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(InviteFriendPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
