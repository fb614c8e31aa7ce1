/*
 * Builds InventoryListPresenter objects from six providers. get() first calls the presenter's
 * constructor with the model and view, then writes the four @Inject fields (error handler, app
 * manager, application, request map) through the static setters of
 * InventoryListPresenter_MembersInjector. The fields can only be set once an instance exists, so
 * the constructor sees them unset. newInstance offers the constructor step alone, for callers that
 * already hold the model and view.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.InventoryListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryListPresenter_Factory implements Factory<InventoryListPresenter> {
  /**
   * Feeds the constructor argument handed to BasePresenter; the view provider below does the same
   * for the root view.
   */
  private final Provider<InventoryListContract.Model> modelProvider;

  private final Provider<InventoryListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public InventoryListPresenter_Factory(
      Provider<InventoryListContract.Model> modelProvider,
      Provider<InventoryListContract.View> rootViewProvider,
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
  public InventoryListPresenter get() {
    // A fresh presenter is made on every call, and each provider is asked for a value exactly once
    // per call.
    InventoryListPresenter instance =
        new InventoryListPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs the four setters before returning, so the presenter's request methods and onDestroy
    // find the error handler and other fields already set.
    InventoryListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InventoryListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InventoryListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InventoryListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Same as the public constructor; the providers are kept and only resolved later by get().
   */
  public static InventoryListPresenter_Factory create(
      Provider<InventoryListContract.Model> modelProvider,
      Provider<InventoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new InventoryListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Skips both the providers and the setters, so mErrorHandler and the other injected fields stay
   * null until the caller assigns them.
   */
  public static InventoryListPresenter newInstance(InventoryListContract.Model model,
      InventoryListContract.View rootView) {
    return new InventoryListPresenter(model, rootView);
  }
}
