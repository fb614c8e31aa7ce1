/*
 * Creates MerchantSquarePresenter instances for dependency injection. get() takes the model and
 * view from their providers to call the constructor, then sets the three @Inject fields through
 * the static setters of the matching members injector. Each get() call asks every provider again
 * and returns a new presenter. create() wraps the five providers into a factory, and newInstance()
 * only calls the constructor.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantSquarePresenter_Factory implements Factory<MerchantSquarePresenter> {
  /**
   * Providers for the two constructor arguments; the three below are for the field-injected
   * members.
   */
  private final Provider<MerchantSquareContract.Model> modelProvider;

  private final Provider<MerchantSquareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantSquarePresenter_Factory(Provider<MerchantSquareContract.Model> modelProvider,
      Provider<MerchantSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerchantSquarePresenter get() {
    // Construction comes first and field injection second, so the presenter's fields are null
    // until these three setter calls finish.
    MerchantSquarePresenter instance = new MerchantSquarePresenter(modelProvider.get(), rootViewProvider.get());
    MerchantSquarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantSquarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MerchantSquarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are fetched only when get() runs.
   */
  public static MerchantSquarePresenter_Factory create(
      Provider<MerchantSquareContract.Model> modelProvider,
      Provider<MerchantSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MerchantSquarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter with constructor injection only. mErrorHandler, mAppManager and
   * mApplication stay null until the caller sets them.
   */
  public static MerchantSquarePresenter newInstance(MerchantSquareContract.Model model,
      MerchantSquareContract.View rootView) {
    return new MerchantSquarePresenter(model, rootView);
  }
}
