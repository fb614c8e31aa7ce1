/*
 * Dagger Factory for BackgroundMusicPresenter. get() constructs the presenter from the model and
 * view providers, then sets its four @Inject fields through
 * BackgroundMusicPresenter_MembersInjector. A new instance is built on every get() call.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundMusicPresenter_Factory implements Factory<BackgroundMusicPresenter> {
  /**
   * Every provider is read once per get() call.
   */
  private final Provider<BackgroundMusicContract.Model> modelProvider;

  private final Provider<BackgroundMusicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * The constructor only stores the providers; nothing is read until get().
   */
  public BackgroundMusicPresenter_Factory(
      Provider<BackgroundMusicContract.Model> modelProvider,
      Provider<BackgroundMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public BackgroundMusicPresenter get() {
    // Construction comes before field injection, and the fields are set as error handler, app
    // manager, application, request params.
    BackgroundMusicPresenter instance = new BackgroundMusicPresenter(modelProvider.get(), rootViewProvider.get());
    BackgroundMusicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackgroundMusicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BackgroundMusicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BackgroundMusicPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static BackgroundMusicPresenter_Factory create(
      Provider<BackgroundMusicContract.Model> modelProvider,
      Provider<BackgroundMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BackgroundMusicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Builds the presenter without field injection, so its injected fields stay null until set
   * separately.
   */
  public static BackgroundMusicPresenter newInstance(BackgroundMusicContract.Model model,
      BackgroundMusicContract.View rootView) {
    return new BackgroundMusicPresenter(model, rootView);
  }
}
