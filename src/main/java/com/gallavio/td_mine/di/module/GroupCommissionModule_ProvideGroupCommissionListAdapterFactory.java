/*
 * Exposes GroupCommissionModule.provideGroupCommissionListAdapter as a Dagger Factory typed to the
 * raw BaseQuickAdapter: create stores the View provider, get() resolves the View and calls the
 * static method, and a null result raises a NullPointerException with the fixed message.
 */
package com.gallavio.td_mine.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCommissionModule_ProvideGroupCommissionListAdapterFactory
    implements Factory<BaseQuickAdapter> {
  private final Provider<GroupCommissionContract.View> viewProvider;

  public GroupCommissionModule_ProvideGroupCommissionListAdapterFactory(
      Provider<GroupCommissionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // Builds a new GroupCommissionListAdapter on every call; nothing in this class remembers an
    // earlier instance.
    return provideGroupCommissionListAdapter(viewProvider.get());
  }

  public static GroupCommissionModule_ProvideGroupCommissionListAdapterFactory create(
      Provider<GroupCommissionContract.View> viewProvider) {
    return new GroupCommissionModule_ProvideGroupCommissionListAdapterFactory(viewProvider);
  }

  /**
   * Static so a component that already holds the View can skip creating the factory object.
   */
  public static BaseQuickAdapter provideGroupCommissionListAdapter(
      GroupCommissionContract.View view) {
    return Preconditions.checkNotNull(
        GroupCommissionModule.provideGroupCommissionListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
