/*
 * Builds a new VerifyPhonePresenter on every get() call and fills in its injected fields. The
 * model and view providers supply the constructor arguments. The other three providers feed the
 * static setters of VerifyPhonePresenter_MembersInjector, which run on the new instance. The five
 * providers are stored once and never replaced, so each get() reads them afresh. create is a
 * static shortcut to the constructor. newInstance performs only the construction step and assigns
 * none of the injected fields.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  // Only this provider and rootViewProvider feed the presenter's constructor; the three providers
  // below are used after construction.
  private final Provider<VerifyPhoneContract.Model> modelProvider;

  private final Provider<VerifyPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerifyPhonePresenter_Factory(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The instance must exist before the setters run, because they assign fields on it. Without
  // those three calls the presenter would lack its error handler, Application and AppManager.
  @Override
  public VerifyPhonePresenter get() {
    VerifyPhonePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Does the same as the public constructor; callers that wire the dependency graph use this form.
  public static VerifyPhonePresenter_Factory create(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Calls only the constructor, so a presenter obtained here has none of the three injected fields
  // assigned by this method.
  public static VerifyPhonePresenter newInstance(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
    return new VerifyPhonePresenter(model, rootView);
  }
}
