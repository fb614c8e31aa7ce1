/*
 * Creates StreamDetailsPresenter objects for Dagger by passing the provided model and view to the
 * constructor and then setting the error handler, app manager and application fields through
 * StreamDetailsPresenter_MembersInjector. No instance is cached here: every get() makes a new
 * presenter and queries all five providers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StreamDetailsPresenter_Factory implements Factory<StreamDetailsPresenter> {
  private final Provider<StreamDetailsContract.Model> modelProvider;

  private final Provider<StreamDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public StreamDetailsPresenter_Factory(
      Provider<StreamDetailsContract.Model> modelProvider,
      Provider<StreamDetailsContract.View> rootViewProvider,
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
  public StreamDetailsPresenter get() {
    // Fields are set after construction because they are field-injected; until the three calls
    // below finish, the instance lacks the error handler its request method needs.
    StreamDetailsPresenter instance = new StreamDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    StreamDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StreamDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StreamDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without calling any of them.
   */
  public static StreamDetailsPresenter_Factory create(
      Provider<StreamDetailsContract.Model> modelProvider,
      Provider<StreamDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new StreamDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection: page starts at 0 and the three injected fields are
   * null.
   */
  public static StreamDetailsPresenter newInstance(StreamDetailsContract.Model model, StreamDetailsContract.View rootView) {
    return new StreamDetailsPresenter(model, rootView);
  }
}
