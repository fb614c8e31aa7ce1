/*
 * Dagger Factory that yields the task list adapter. get() takes the current view from its provider
 * and passes it to the static provideTaskAdapter, which delegates to TaskModule and rejects a null
 * result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskAdapterFactory implements Factory<TaskListAdapter> {
  /**
   * Read on every get(). This class keeps no adapter of its own, so each get() builds a new
   * TaskListAdapter.
   */
  private final Provider<TaskContract.View> taskViewProvider;

  public TaskModule_ProvideTaskAdapterFactory(Provider<TaskContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public TaskListAdapter get() {
    return provideTaskAdapter(taskViewProvider.get());
  }

  public static TaskModule_ProvideTaskAdapterFactory create(
      Provider<TaskContract.View> taskViewProvider) {
    return new TaskModule_ProvideTaskAdapterFactory(taskViewProvider);
  }

  public static TaskListAdapter provideTaskAdapter(TaskContract.View taskView) {
    // Throws NullPointerException with this message if TaskModule returns null, so null is never
    // injected.
    return Preconditions.checkNotNull(
        TaskModule.provideTaskAdapter(taskView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
