/*
 * Builds HomeListAdapter instances for the sort list screen. get() resolves the view,
 * HomeSortListModule.provideSortListAdapter creates the adapter with the task_item_home_list
 * layout, and the static provideSortListAdapter wrapper verifies that it is not null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeSortListModule_ProvideSortListAdapterFactory implements Factory<HomeListAdapter> {
  private final Provider<HomeSortListContract.View> viewProvider;

  public HomeSortListModule_ProvideSortListAdapterFactory(
      Provider<HomeSortListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeListAdapter get() {
    // Passes through the view from viewProvider.
    return provideSortListAdapter(viewProvider.get());
  }

  public static HomeSortListModule_ProvideSortListAdapterFactory create(
      Provider<HomeSortListContract.View> viewProvider) {
    return new HomeSortListModule_ProvideSortListAdapterFactory(viewProvider);
  }

  /**
   * Also callable directly with an already-resolved view, skipping the Provider; the same null
   * check applies and raises a NullPointerException with the message below.
   */
  public static HomeListAdapter provideSortListAdapter(HomeSortListContract.View view) {
    return Preconditions.checkNotNull(
        HomeSortListModule.provideSortListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
