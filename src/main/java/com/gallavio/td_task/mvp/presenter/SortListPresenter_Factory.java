/*
 * Builds SortListPresenter instances from five providers. The model and view go to the
 * constructor, then the error handler, AppManager and Application are set as fields through
 * SortListPresenter_MembersInjector. get() asks every provider for a value on each call, so
 * whether those objects are shared between presenters depends on the providers.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.SortListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SortListPresenter_Factory implements Factory<SortListPresenter> {
  private final Provider<SortListContract.Model> modelProvider;

  private final Provider<SortListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SortListPresenter_Factory(
      Provider<SortListContract.Model> modelProvider,
      Provider<SortListContract.View> rootViewProvider,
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
  public SortListPresenter get() {
    // The constructor runs first, and the three fields stay null until the injector calls below
    // set them.
    SortListPresenter instance = new SortListPresenter(modelProvider.get(), rootViewProvider.get());
    SortListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SortListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SortListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the five providers without asking them for any value yet.
   */
  public static SortListPresenter_Factory create(
      Provider<SortListContract.Model> modelProvider,
      Provider<SortListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SortListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor. The caller must set mErrorHandler, mAppManager and mApplication
   * before use, because both request methods pass mErrorHandler to their subscriber.
   */
  public static SortListPresenter newInstance(
      SortListContract.Model model, SortListContract.View rootView) {
    return new SortListPresenter(model, rootView);
  }
}
