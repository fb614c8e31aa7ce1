/*
 * Exposes TaskListModule's adapter provider as a Factory<TaskListAdapter>. get reads the view from
 * taskViewProvider only at call time and passes it to the static provideTaskListAdapter, which
 * delegates to the module and refuses a null adapter.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideTaskListAdapterFactory implements Factory<TaskListAdapter> {
  /**
   * Only read inside get, so constructing the factory does not request a view.
   */
  private final Provider<TaskListContract.View> taskViewProvider;


  public TaskListModule_ProvideTaskListAdapterFactory(Provider<TaskListContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public TaskListAdapter get() {
    return provideTaskListAdapter(taskViewProvider.get());
  }

  public static TaskListModule_ProvideTaskListAdapterFactory create(
      Provider<TaskListContract.View> taskViewProvider) {
    return new TaskListModule_ProvideTaskListAdapterFactory(taskViewProvider);
  }

  public static TaskListAdapter provideTaskListAdapter(TaskListContract.View taskView) {
    // Throws with this message instead of returning a null adapter.
    return Preconditions.checkNotNull(
        TaskListModule.provideTaskListAdapter(taskView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
