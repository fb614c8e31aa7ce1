/*
 * Builds MemberSquarePresenter instances for Dagger. get() calls the constructor with the model
 * and view providers' values. It then sets the error handler, app manager and application fields
 * through the static setters of MemberSquarePresenter_MembersInjector, in that order. create
 * bundles a set of providers into a new factory. newInstance runs only the constructor and does no
 * field injection.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberSquarePresenter_Factory implements Factory<MemberSquarePresenter> {
  private final Provider<MemberSquareContract.Model> modelProvider;

  private final Provider<MemberSquareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The five providers are kept as given and are not called until get() runs.
   */
  public MemberSquarePresenter_Factory(Provider<MemberSquareContract.Model> modelProvider,
      Provider<MemberSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call asks each provider for a value again. The returned presenter shares dependencies
   * with earlier ones only if the providers return the same objects.
   */
  @Override
  public MemberSquarePresenter get() {
    MemberSquarePresenter instance = new MemberSquarePresenter(modelProvider.get(), rootViewProvider.get());
    MemberSquarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MemberSquarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MemberSquarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberSquarePresenter_Factory create(
      Provider<MemberSquareContract.Model> modelProvider,
      Provider<MemberSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberSquarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The three injected fields of the returned presenter stay null until something injects them.
   */
  public static MemberSquarePresenter newInstance(MemberSquareContract.Model model,
      MemberSquareContract.View rootView) {
    return new MemberSquarePresenter(model, rootView);
  }
}
