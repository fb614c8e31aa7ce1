/*
 * Builds TrackListPresenter instances for dependency injection. Each get() call fetches a model
 * and a view, constructs the presenter with them, and then sets its error handler, application and
 * app manager through TrackListPresenter_MembersInjector. The five providers are stored once and
 * queried on every get(), so any sharing of instances comes from how those providers are scoped.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory so that a component can request presenters from it; the warnings for raw and
 * unchecked provider types are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackListPresenter_Factory implements Factory<TrackListPresenter> {
  private final Provider<TrackListContract.Model> modelProvider;

  private final Provider<TrackListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The providers are only stored; no values are fetched until get() is called.
  public TrackListPresenter_Factory(Provider<TrackListContract.Model> modelProvider,
      Provider<TrackListContract.View> rootViewProvider,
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
  public TrackListPresenter get() {
    // The instance must exist before its fields can be written, so construction comes first.
    TrackListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The three fields are set in the order error handler, application, app manager, with one
    // provider call each per presenter.
    TrackListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrackListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrackListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static entry point taking the same five providers as the constructor.
  public static TrackListPresenter_Factory create(Provider<TrackListContract.Model> modelProvider,
      Provider<TrackListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrackListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // A bare constructor call, with no field injection: the three injected fields stay null until a
  // members injector runs.
  public static TrackListPresenter newInstance(TrackListContract.Model model, TrackListContract.View rootView) {
    return new TrackListPresenter(model, rootView);
  }
}
