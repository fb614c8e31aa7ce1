/*
 * Builds TaskListPresenter for Dagger. get() calls the constructor with the model and view from
 * their providers, then sets the four field dependencies through
 * TaskListPresenter_MembersInjector's static setters. Each get() asks every provider again, so
 * whether parts are shared across presenters depends on how those providers are scoped.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.TaskListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private final Provider<TaskListContract.Model> modelProvider;

  private final Provider<TaskListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public TaskListPresenter_Factory(Provider<TaskListContract.Model> modelProvider,
      Provider<TaskListContract.View> rootViewProvider,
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
  public TaskListPresenter get() {
    // Construction must come first because the annotated fields can only be set on an existing
    // object; the four setters then run in the same order as in injectMembers.
    TaskListPresenter instance =
        new TaskListPresenter(modelProvider.get(), rootViewProvider.get());
    TaskListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TaskListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static TaskListPresenter_Factory create(Provider<TaskListContract.Model> modelProvider,
      Provider<TaskListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    // Static helper that does the same as the constructor.
    return new TaskListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  public static TaskListPresenter newInstance(TaskListContract.Model model,
      TaskListContract.View rootView) {
    // Runs only the constructor, so the error handler, app manager, application and request map
    // stay null until they are injected separately.
    return new TaskListPresenter(model, rootView);
  }
}
