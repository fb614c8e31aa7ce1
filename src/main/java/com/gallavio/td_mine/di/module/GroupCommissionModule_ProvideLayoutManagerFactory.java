/*
 * Exposes GroupCommissionModule.provideLayoutManager as a Dagger Factory: get() resolves the View
 * from its provider, and the static method builds the layout manager from it, throwing a
 * NullPointerException if the module returns null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCommissionModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<GroupCommissionContract.View> viewProvider;

  public GroupCommissionModule_ProvideLayoutManagerFactory(
      Provider<GroupCommissionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call makes a new FullyLinearLayoutManager from view.getActivityF(), so the View must
    // be able to supply that context at the time get() runs.
    return provideLayoutManager(viewProvider.get());
  }

  public static GroupCommissionModule_ProvideLayoutManagerFactory create(
      Provider<GroupCommissionContract.View> viewProvider) {
    return new GroupCommissionModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(GroupCommissionContract.View view) {
    return Preconditions.checkNotNull(
        GroupCommissionModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
