/*
 * Adapts TaskListModule's static layout-manager provider to the Factory interface. On each get
 * call, a View is pulled from the held Provider and passed to the static provideLayoutManager,
 * which delegates to TaskListModule.provideLayoutManager and rejects a null result.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<TaskListContract.View> viewProvider;

  public TaskListModule_ProvideLayoutManagerFactory(Provider<TaskListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static TaskListModule_ProvideLayoutManagerFactory create(
      Provider<TaskListContract.View> viewProvider) {
    return new TaskListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TaskListContract.View view) {
    // checkNotNull throws with this message if the module method returns null, so get never hands
    // out a null layout manager.
    return Preconditions.checkNotNull(
        TaskListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
