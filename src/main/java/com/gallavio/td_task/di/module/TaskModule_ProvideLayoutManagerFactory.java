/*
 * Dagger Factory that yields the task list's layout manager. get() takes the current view from its
 * provider and passes it to the static provideLayoutManager, which delegates to TaskModule and
 * rejects a null result.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get(). This class keeps no instance of its own, so each get() builds a new
   * LinearLayoutManager.
   */
  private final Provider<TaskContract.View> viewProvider;

  public TaskModule_ProvideLayoutManagerFactory(Provider<TaskContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static TaskModule_ProvideLayoutManagerFactory create(
      Provider<TaskContract.View> viewProvider) {
    return new TaskModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TaskContract.View view) {
    // Throws NullPointerException with this message if TaskModule returns null, so null is never
    // injected.
    return Preconditions.checkNotNull(
        TaskModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
