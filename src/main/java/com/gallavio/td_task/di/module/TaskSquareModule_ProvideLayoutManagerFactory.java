/*
 * Wraps TaskSquareModule.provideLayoutManager as a Factory. get obtains the View from viewProvider
 * on each call, and the static provideLayoutManager forwards it to the module and rejects a null
 * layout manager before returning it.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.TaskSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSquareModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<TaskSquareContract.View> viewProvider;

  public TaskSquareModule_ProvideLayoutManagerFactory(Provider<TaskSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static TaskSquareModule_ProvideLayoutManagerFactory create(
      Provider<TaskSquareContract.View> viewProvider) {
    return new TaskSquareModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TaskSquareContract.View view) {
    // checkNotNull throws with this message if the module yields null.
    return Preconditions.checkNotNull(
        TaskSquareModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
