/*
 * Supplies a GroupListAdapter by reading the GroupListContract.View from a provider and forwarding
 * it. The static methods allow building the factory, or the adapter, without an existing instance.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GroupListAdapter by way of GroupListModule.provideGroupListAdapter.
 */
public final class GroupListModule_ProvideGroupListAdapterFactory implements Factory<GroupListAdapter> {
  /**
   * This provider is the factory's only dependency. It is queried on every get(), not once at
   * construction.
   */
  private final Provider<GroupListContract.View> viewProvider;

  public GroupListModule_ProvideGroupListAdapterFactory(
      Provider<GroupListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupListAdapter get() {
    // Each call runs the module method again, so this class itself never reuses an adapter.
    return provideGroupListAdapter(viewProvider.get());
  }

  public static GroupListModule_ProvideGroupListAdapterFactory create(
      Provider<GroupListContract.View> viewProvider) {
    return new GroupListModule_ProvideGroupListAdapterFactory(viewProvider);
  }

  public static GroupListAdapter provideGroupListAdapter(GroupListContract.View view) {
    // A null from GroupListModule.provideGroupListAdapter raises a NullPointerException with this
    // message, so consumers can rely on a non-null adapter.
    return Preconditions.checkNotNull(GroupListModule.provideGroupListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
