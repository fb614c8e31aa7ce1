/*
 * Builds a TaskCenterPresenter on each get call. The model and view providers feed the
 * constructor. The error handler, app manager, application and request map are then set through
 * the static setters of TaskCenterPresenter_MembersInjector. The six providers are stored as given
 * and read only inside get, so each call asks every provider again and returns a new presenter.
 * create only wraps the providers, and newInstance builds a presenter from the constructor
 * arguments alone.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskCenterPresenter_Factory implements Factory<TaskCenterPresenter> {
  private final Provider<TaskCenterContract.Model> modelProvider;

  private final Provider<TaskCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Feeds requestParams, the map the presenter clears and refills for its link and delete
   * requests.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public TaskCenterPresenter_Factory(Provider<TaskCenterContract.Model> modelProvider,
      Provider<TaskCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
  public TaskCenterPresenter get() {
    // The four fields belong to the object being built, so they are set only after construction;
    // until the setters below run they are null.
    TaskCenterPresenter instance = new TaskCenterPresenter(modelProvider.get(), rootViewProvider.get());
    TaskCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TaskCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskCenterPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the six providers without reading any of them.
   */
  public static TaskCenterPresenter_Factory create(
      Provider<TaskCenterContract.Model> modelProvider,
      Provider<TaskCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new TaskCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * The returned presenter has null injected fields; a caller must set requestParams before
   * linkGeekTask or deleteTask, since both call clear on it.
   */
  public static TaskCenterPresenter newInstance(TaskCenterContract.Model model,
      TaskCenterContract.View rootView) {
    return new TaskCenterPresenter(model, rootView);
  }
}
