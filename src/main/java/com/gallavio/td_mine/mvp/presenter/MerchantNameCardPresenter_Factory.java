/*
 * Builds a MerchantNameCardPresenter for Dagger. get() calls the constructor with a model and a
 * view from their providers. It then sets the error handler, application and app manager fields
 * through the static setters of MerchantNameCardPresenter_MembersInjector. Each get() reads every
 * provider again and returns a new presenter, because this class caches nothing. create() only
 * stores the five providers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantNameCardPresenter_Factory implements Factory<MerchantNameCardPresenter> {
  // The model and view providers are the only inputs to the constructor.
  private final Provider<MerchantNameCardContract.Model> modelProvider;

  private final Provider<MerchantNameCardContract.View> rootViewProvider;

  // These three providers supply values that go into fields after the presenter exists, not into
  // the constructor.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerchantNameCardPresenter_Factory(Provider<MerchantNameCardContract.Model> modelProvider,
      Provider<MerchantNameCardContract.View> rootViewProvider,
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
  public MerchantNameCardPresenter get() {
    // The presenter has to exist before the setters below can write its fields. Until they run,
    // its error handler, application and app manager are null.
    MerchantNameCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MerchantNameCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantNameCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MerchantNameCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MerchantNameCardPresenter_Factory create(Provider<MerchantNameCardContract.Model> modelProvider,
      Provider<MerchantNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerchantNameCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds the presenter without setting its @Inject fields, so the caller must inject them before
  // starting any request.
  public static MerchantNameCardPresenter newInstance(MerchantNameCardContract.Model model, MerchantNameCardContract.View rootView) {
    return new MerchantNameCardPresenter(model, rootView);
  }
}
