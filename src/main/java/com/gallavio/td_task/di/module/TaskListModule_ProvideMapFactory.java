/*
 * Supplies the Map<String, String> binding through the Factory interface. Each get call takes a
 * View from viewProvider and routes it through the static provideMap, which calls
 * TaskListModule.provideMap.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TaskListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<TaskListContract.View> viewProvider;

  public TaskListModule_ProvideMapFactory(Provider<TaskListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static TaskListModule_ProvideMapFactory create(Provider<TaskListContract.View> viewProvider) {
    return new TaskListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(TaskListContract.View view) {
    // A null map from the module makes checkNotNull throw with this message rather than return it.
    return Preconditions.checkNotNull(TaskListModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
