/*
 * Builds StarPresenter instances for Dagger. get() takes a model and a view from their providers
 * and passes them to the constructor. It then fills the error handler, app manager and application
 * fields through the static setters of StarPresenter_MembersInjector. Construction has to come
 * first because the field setters need an existing object. Every get() call asks each provider
 * again, so whether dependencies are shared or fresh depends on the providers, not on this class.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_expert.mvp.contract.StarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarPresenter_Factory implements Factory<StarPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs.
   */
  private final Provider<StarContract.Model> modelProvider;

  private final Provider<StarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StarPresenter_Factory(Provider<StarContract.Model> modelProvider,
      Provider<StarContract.View> rootViewProvider,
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
  public StarPresenter get() {
    StarPresenter instance = new StarPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run after the constructor returns, so StarPresenter's constructor cannot rely on
    // mErrorHandler, mAppManager or mApplication; they have not been injected at that point.
    StarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StarPresenter_Factory create(
      Provider<StarContract.Model> modelProvider,
      Provider<StarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point that does the same as the constructor, given the same five providers.
    return new StarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor arguments, so the three fields stay uninjected until the caller sets
   * them, for example with the StarPresenter_MembersInjector setters.
   */
  public static StarPresenter newInstance(StarContract.Model model, StarContract.View rootView) {
    return new StarPresenter(model, rootView);
  }
}
