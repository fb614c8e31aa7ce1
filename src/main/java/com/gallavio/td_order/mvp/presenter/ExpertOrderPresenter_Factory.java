/*
 * Builds ExpertOrderPresenter objects from six providers. Each get() call constructs a presenter
 * from the model and view providers, then fills its four other fields through the static setters
 * of ExpertOrderPresenter_MembersInjector. Construction has to come first because field assignment
 * needs an existing instance, so the presenter's constructor cannot rely on those four fields. The
 * factory keeps only the providers and resolves none of them until get() runs.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertOrderPresenter_Factory implements Factory<ExpertOrderPresenter> {
  /**
   * Supplies the model and view passed to the presenter's constructor; the remaining four
   * providers feed field assignment after construction.
   */
  private final Provider<ExpertOrderContract.Model> modelProvider;

  private final Provider<ExpertOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertOrderPresenter_Factory(
      Provider<ExpertOrderContract.Model> modelProvider,
      Provider<ExpertOrderContract.View> rootViewProvider,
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
  public ExpertOrderPresenter get() {
    // Each call asks every provider once and returns a new presenter, so two get() calls on this
    // factory yield two separate presenters.
    ExpertOrderPresenter instance =
        new ExpertOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in a fixed order (error handler, app manager, application, request map)
    // before the instance is returned, so the caller of get() receives a presenter with all four
    // fields already assigned.
    ExpertOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpertOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpertOrderPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it stores the six providers without
   * asking any of them for a value.
   */
  public static ExpertOrderPresenter_Factory create(
      Provider<ExpertOrderContract.Model> modelProvider,
      Provider<ExpertOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider or calling the field
   * setters, so its four injected fields are left for the caller to assign.
   */
  public static ExpertOrderPresenter newInstance(ExpertOrderContract.Model model,
      ExpertOrderContract.View rootView) {
    return new ExpertOrderPresenter(model, rootView);
  }
}
