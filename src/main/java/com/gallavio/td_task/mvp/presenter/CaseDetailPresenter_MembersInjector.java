/*
 * Fills the three @Inject fields (mErrorHandler, mAppManager, mApplication) of a
 * CaseDetailPresenter that already exists. injectMembers draws one value from each provider and
 * hands it to the matching static setter. The presenter factory calls those same setters directly
 * after construction. The setters assign the fields directly, which works only because this class
 * sits in the presenter's package.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailPresenter_MembersInjector implements MembersInjector<CaseDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CaseDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Static entry point that wraps the three providers in a new injector.
  public static MembersInjector<CaseDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CaseDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Assigns in a fixed order: error handler, then app manager, then application. Each provider is
  // queried once per call, so a second call on the same presenter overwrites the fields with
  // whatever the providers return then.
  @Override
  public void injectMembers(CaseDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This is a plain assignment with no null check, so passing null simply clears the field.
  public static void injectMErrorHandler(CaseDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CaseDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CaseDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
