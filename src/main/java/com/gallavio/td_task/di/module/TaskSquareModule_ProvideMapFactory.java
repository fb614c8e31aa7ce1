/*
 * Provides the task square screen's Map<String, String> through the Factory interface. get fetches
 * a View from viewProvider and passes it to the static provideMap, which calls
 * TaskSquareModule.provideMap and refuses a null result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TaskSquareModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<TaskSquareContract.View> viewProvider;

  public TaskSquareModule_ProvideMapFactory(Provider<TaskSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static TaskSquareModule_ProvideMapFactory create(Provider<TaskSquareContract.View> viewProvider) {
    return new TaskSquareModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(TaskSquareContract.View view) {
    // A null map from the module causes an exception with this message.
    return Preconditions.checkNotNull(TaskSquareModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
