/*
 * Builds a ChangePhonePresenter for Dagger. get() calls the two-argument constructor with a model
 * and a view from their providers. It then fills the error handler, application and app manager
 * fields through the static setters of ChangePhonePresenter_MembersInjector. Every get() asks each
 * provider again and returns a new presenter, because this class keeps no instance of its own.
 * create() only wraps the five providers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  // The model and view providers feed the constructor, and the constructor is the only place these
  // two values are passed.
  private final Provider<ChangePhoneContract.Model> modelProvider;

  private final Provider<ChangePhoneContract.View> rootViewProvider;

  // These three providers are read only after construction, because their values go into fields
  // rather than constructor arguments.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangePhonePresenter_Factory(Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Construction comes first because the setters below need an existing object. A presenter
    // returned before they run would still have null error handler, application and app manager.
    ChangePhonePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChangePhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangePhonePresenter_Factory create(Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds the presenter without field injection, so the caller must set the three @Inject fields
  // before any request uses them.
  public static ChangePhonePresenter newInstance(ChangePhoneContract.Model model, ChangePhoneContract.View rootView) {
    return new ChangePhonePresenter(model, rootView);
  }
}
