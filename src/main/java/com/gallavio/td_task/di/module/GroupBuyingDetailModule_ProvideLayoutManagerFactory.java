/*
 * Supplies the RecyclerView.LayoutManager from GroupBuyingDetailModule.provideLayoutManager by
 * handing it the GroupBuyingDetailContract.View read from the stored provider.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupBuyingDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<GroupBuyingDetailContract.View> viewProvider;

  public GroupBuyingDetailModule_ProvideLayoutManagerFactory(
      Provider<GroupBuyingDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is consulted on each call, and the module method builds a new
    // LinearLayoutManager from that view's activity every time.
    return provideLayoutManager(viewProvider.get());
  }

  public static GroupBuyingDetailModule_ProvideLayoutManagerFactory create(
      Provider<GroupBuyingDetailContract.View> viewProvider) {
    return new GroupBuyingDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      GroupBuyingDetailContract.View view) {
    // The result goes through a null check, so a null from the module surfaces as a
    // NullPointerException with this message instead of reaching the RecyclerView.
    return Preconditions.checkNotNull(GroupBuyingDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
