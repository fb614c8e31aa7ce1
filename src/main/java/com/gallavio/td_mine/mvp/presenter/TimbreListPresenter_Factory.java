/*
 * Builds TimbreListPresenter instances for dependency injection. It stores five providers, and
 * each get() call asks all of them for values. It constructs the presenter with the model and the
 * view, then fills its three field dependencies through TimbreListPresenter_MembersInjector.
 * Whether repeated get() calls share objects depends only on the providers that are passed in.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory, so a component can ask this class for presenters; the suppressed warnings
 * cover unchecked and raw provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimbreListPresenter_Factory implements Factory<TimbreListPresenter> {
  private final Provider<TimbreListContract.Model> modelProvider;

  private final Provider<TimbreListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The providers are only stored here; nothing is fetched until get() is called.
  public TimbreListPresenter_Factory(Provider<TimbreListContract.Model> modelProvider,
      Provider<TimbreListContract.View> rootViewProvider,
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
  public TimbreListPresenter get() {
    // The constructor arguments come first, because the fields can only be set once the instance
    // exists.
    TimbreListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, app manager. Each
    // provider's get() is called once per presenter.
    TimbreListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TimbreListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TimbreListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static entry point with the same five providers as the constructor.
  public static TimbreListPresenter_Factory create(Provider<TimbreListContract.Model> modelProvider,
      Provider<TimbreListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TimbreListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // This only calls the constructor. A presenter made this way has null mErrorHandler,
  // mApplication and mAppManager until a members injector runs.
  public static TimbreListPresenter newInstance(TimbreListContract.Model model, TimbreListContract.View rootView) {
    return new TimbreListPresenter(model, rootView);
  }
}
