/*
 * Supplies TaskDetailPresenter instances for dependency injection. It keeps six providers. In
 * get(), the model and view are passed to the constructor, and then the error handler, app
 * manager, application and request map are written into the presenter's fields through
 * TaskDetailPresenter_MembersInjector. Since field injection follows construction, the constructor
 * must not rely on those fields. create() and newInstance() are the static ways to build the
 * factory or a presenter without field injection.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.Model> modelProvider;

  private final Provider<TaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public TaskDetailPresenter_Factory(Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View> rootViewProvider,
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
  public TaskDetailPresenter get() {
    // Only the two constructor arguments are used here; the four lines below must follow, or the
    // presenter's requests would run with a null handler and map.
    TaskDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TaskDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TaskDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The request map injected here is the one that collect, addLook and cancelApply clear and
    // refill.
    TaskDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static TaskDetailPresenter_Factory create(Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    // Holds the providers without calling them; each get() pulls fresh values from every provider.
    return new TaskDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  public static TaskDetailPresenter newInstance(TaskDetailContract.Model model, TaskDetailContract.View rootView) {
    // Runs only the constructor; a presenter built this way has no error handler, manager,
    // application or request map until those are set.
    return new TaskDetailPresenter(model, rootView);
  }
}
