/*
 * Builds CollectListPresenter instances for Dagger. get() takes a model and a view from their
 * providers and passes them to the two-argument constructor. It then sets the error handler, app
 * manager and application fields through the static setters of
 * CollectListPresenter_MembersInjector. The factory keeps no instance of its own, so whether
 * presenters are shared depends only on the providers it was given. create() wraps the providers
 * into a factory, while newInstance() only runs the constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.CollectListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
  private final Provider<CollectListContract.Model> modelProvider;

  private final Provider<CollectListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the five providers; none is called here, so nothing is resolved until get() runs.
   */
  public CollectListPresenter_Factory(Provider<CollectListContract.Model> modelProvider,
      Provider<CollectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectListPresenter get() {
    // The constructor gets its arguments first, and the fields are set only after the object
    // exists, so all three injected fields are still null while the CollectListPresenter
    // constructor runs.
    CollectListPresenter instance = new CollectListPresenter(modelProvider.get(), rootViewProvider.get());
    CollectListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CollectListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call builds a new presenter and calls get() on all five providers again.
    return instance;
  }

  public static CollectListPresenter_Factory create(
      Provider<CollectListContract.Model> modelProvider,
      Provider<CollectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here: mErrorHandler, mAppManager and mApplication stay null until
   * the caller sets them, for example through the MembersInjector setters.
   */
  public static CollectListPresenter newInstance(CollectListContract.Model model,
      CollectListContract.View rootView) {
    return new CollectListPresenter(model, rootView);
  }
}
