/*
 * Turns TaskSquareModule.provideTaskSquareAdapter into a Factory<HomeListAdapter>. Each get call
 * reads a view from taskViewProvider and passes it to the static method, which forwards it to the
 * module and refuses a null adapter.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSquareModule_ProvideTaskSquareAdapterFactory implements Factory<HomeListAdapter> {
  private final Provider<TaskSquareContract.View> taskViewProvider;

  public TaskSquareModule_ProvideTaskSquareAdapterFactory( Provider<TaskSquareContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public HomeListAdapter get() {
    return provideTaskSquareAdapter(taskViewProvider.get());
  }

  public static TaskSquareModule_ProvideTaskSquareAdapterFactory create(
      Provider<TaskSquareContract.View> taskViewProvider) {
    return new TaskSquareModule_ProvideTaskSquareAdapterFactory(taskViewProvider);
  }

  public static HomeListAdapter provideTaskSquareAdapter(TaskSquareContract.View taskView) {
    // checkNotNull throws with this message rather than let a null adapter be injected.
    return Preconditions.checkNotNull(
        TaskSquareModule.provideTaskSquareAdapter(taskView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
