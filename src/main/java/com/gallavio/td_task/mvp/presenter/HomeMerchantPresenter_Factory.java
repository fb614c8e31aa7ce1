/*
 * Builds HomeMerchantPresenter instances from five providers: the model and view go to the
 * constructor, and the error handler, app manager and application are then assigned through
 * HomeMerchantPresenter_MembersInjector's static setters. create wraps the providers in a factory,
 * and get() makes a fresh presenter each time it is called. newInstance skips the field step.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One provider is held per dependency, and each is read only when get() runs, not when the factory
 * is built.
 */
public final class HomeMerchantPresenter_Factory implements Factory<HomeMerchantPresenter> {
  private final Provider<HomeMerchantContract.Model> modelProvider;

  private final Provider<HomeMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMerchantPresenter_Factory(
      Provider<HomeMerchantContract.Model> modelProvider,
      Provider<HomeMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeMerchantPresenter get() {
    // Each call reads every provider once and returns a new presenter. The scope annotation only
    // leads to sharing if a caching provider wraps this factory.
    HomeMerchantPresenter instance =
        new HomeMerchantPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction, so the three fields are set before the instance is
    // returned.
    HomeMerchantPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HomeMerchantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeMerchantPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers and asks none of them for a value.
   */
  public static HomeMerchantPresenter_Factory create(
      Provider<HomeMerchantContract.Model> modelProvider,
      Provider<HomeMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeMerchantPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * A presenter made here has null mErrorHandler, mAppManager and mApplication until something
   * injects them.
   */
  public static HomeMerchantPresenter newInstance(HomeMerchantContract.Model model, HomeMerchantContract.View rootView) {
    return new HomeMerchantPresenter(model, rootView);
  }
}
