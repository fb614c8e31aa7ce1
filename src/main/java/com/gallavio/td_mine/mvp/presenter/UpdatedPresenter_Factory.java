/*
 * Builds UpdatedPresenter instances for dependency injection. Each get() call fetches a model and
 * a view, constructs the presenter, then sets its error handler, application and app manager
 * through UpdatedPresenter_MembersInjector. The providers are kept for the life of the factory and
 * queried on every get(), so whether presenters share objects depends on the providers' scoping.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory so a component can request presenters; the warnings about raw and unchecked
 * provider types are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatedPresenter_Factory implements Factory<UpdatedPresenter> {
  private final Provider<UpdatedContract.Model> modelProvider;

  private final Provider<UpdatedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The providers are stored only; no values are fetched here.
  public UpdatedPresenter_Factory(Provider<UpdatedContract.Model> modelProvider,
      Provider<UpdatedContract.View> rootViewProvider,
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
  public UpdatedPresenter get() {
    // Construction must come before the fields can be written.
    UpdatedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field order is error handler, application, app manager, with one provider call each per
    // presenter.
    UpdatedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdatedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpdatedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static entry point that takes the same providers as the constructor.
  public static UpdatedPresenter_Factory create(Provider<UpdatedContract.Model> modelProvider,
      Provider<UpdatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpdatedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Only calls the constructor: the three injected fields stay null until a members injector fills
  // them.
  public static UpdatedPresenter newInstance(UpdatedContract.Model model, UpdatedContract.View rootView) {
    return new UpdatedPresenter(model, rootView);
  }
}
