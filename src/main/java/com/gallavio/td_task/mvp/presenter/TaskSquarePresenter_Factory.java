/*
 * Builds TaskSquarePresenter instances for Dagger. The model and view go through the presenter's
 * constructor. The error handler, app manager, application and request-parameter map are then
 * written into its fields through the static setters of TaskSquarePresenter_MembersInjector. Each
 * get() call asks each of the six providers once and returns a new presenter.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskSquarePresenter_Factory implements Factory<TaskSquarePresenter> {
  /**
   * Providers are held rather than resolved, so nothing is fetched until get() runs. The first two
   * feed the constructor and the other four feed the field setters.
   */
  private final Provider<TaskSquareContract.Model> modelProvider;

  private final Provider<TaskSquareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public TaskSquarePresenter_Factory(Provider<TaskSquareContract.Model> modelProvider,
      Provider<TaskSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public TaskSquarePresenter get() {
    // Fields are assigned only after the constructor returns, so the constructor itself cannot see
    // the error handler, app manager, application or request map.
    TaskSquarePresenter instance = new TaskSquarePresenter(modelProvider.get(), rootViewProvider.get());
    TaskSquarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskSquarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TaskSquarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskSquarePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get().
   */
  public static TaskSquarePresenter_Factory create(
      Provider<TaskSquareContract.Model> modelProvider,
      Provider<TaskSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<Map<String, String>> requestParamsProvider) {
    return new TaskSquarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider. The four injected fields
   * stay unset unless the caller fills them, for example through the MembersInjector setters.
   */
  public static TaskSquarePresenter newInstance(TaskSquareContract.Model model,
      TaskSquareContract.View rootView) {
    return new TaskSquarePresenter(model, rootView);
  }
}
