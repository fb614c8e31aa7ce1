package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GroupListAdapter by way of GroupListModule.provideSortListAdapter.
 */
public final class GroupListModule_ProvideSortListAdapterFactory implements Factory<GroupListAdapter> {
  private final Provider<GroupListContract.View> viewProvider;

  public GroupListModule_ProvideSortListAdapterFactory(
      Provider<GroupListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupListAdapter get() {
    // The view is still resolved although the module ignores it, so the view binding must exist.
    return provideSortListAdapter(viewProvider.get());
  }

  public static GroupListModule_ProvideSortListAdapterFactory create(
      Provider<GroupListContract.View> viewProvider) {
    return new GroupListModule_ProvideSortListAdapterFactory(viewProvider);
  }

  public static GroupListAdapter provideSortListAdapter(GroupListContract.View view) {
    // Throws here if the module returns null, before any list tries to use the adapter.
    return Preconditions.checkNotNull(GroupListModule.provideSortListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
