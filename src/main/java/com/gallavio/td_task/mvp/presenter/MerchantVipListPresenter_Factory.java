/*
 * Creates MerchantVipListPresenter instances for dependency injection. get() calls the constructor
 * with the model and view from their providers, then fills the three @Inject fields through
 * MerchantVipListPresenter_MembersInjector's static setters. Every get() call fetches from each
 * provider again and returns a new presenter. create() only wraps the providers, and newInstance()
 * builds a presenter with its fields left unset.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantVipListPresenter_Factory implements Factory<MerchantVipListPresenter> {
  /**
   * Constructor dependencies; the three providers below feed field injection.
   */
  private final Provider<MerchantVipListContract.Model> modelProvider;

  private final Provider<MerchantVipListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantVipListPresenter_Factory(Provider<MerchantVipListContract.Model> modelProvider,
      Provider<MerchantVipListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerchantVipListPresenter get() {
    // The fields are set after the constructor returns, so the presenter must not use them during
    // construction.
    MerchantVipListPresenter instance = new MerchantVipListPresenter(modelProvider.get(), rootViewProvider.get());
    MerchantVipListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantVipListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MerchantVipListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers as they are; nothing is fetched until get() is called.
   */
  public static MerchantVipListPresenter_Factory create(
      Provider<MerchantVipListContract.Model> modelProvider,
      Provider<MerchantVipListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MerchantVipListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so mErrorHandler, mAppManager and mApplication remain
   * null until the caller sets them.
   */
  public static MerchantVipListPresenter newInstance(
      MerchantVipListContract.Model model, MerchantVipListContract.View rootView) {
    return new MerchantVipListPresenter(model, rootView);
  }
}
