/*
 * Builds ConfirmOrderPresenter instances from six providers. get() calls the constructor with the
 * model and view, then writes the four field dependencies through the static setters of
 * ConfirmOrderPresenter_MembersInjector. Each get() asks every provider again, so what an instance
 * receives depends on how the providers themselves are scoped. create only wraps the providers;
 * newInstance builds a presenter whose injected fields stay null.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String,String>> requestParamsProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String,String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * The fields are set after construction, so they are still null inside the constructor; the
   * request methods rely on all four being set before first use.
   */
  @Override
  public ConfirmOrderPresenter get() {
    ConfirmOrderPresenter instance =
        new ConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Each injector writes a separate field and none reads another, so the order of these four
    // calls has no effect.
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static ConfirmOrderPresenter_Factory create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String,String>> requestParamsProvider) {
    return new ConfirmOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Skips field injection. A presenter made here needs injectMembers or the static setters before
   * any request method runs, because every request subscribes with mErrorHandler.
   */
  public static ConfirmOrderPresenter newInstance(
      ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
    return new ConfirmOrderPresenter(model, rootView);
  }
}
