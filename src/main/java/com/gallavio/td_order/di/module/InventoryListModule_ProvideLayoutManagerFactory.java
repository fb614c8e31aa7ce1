/*
 * Hands out a RecyclerView.LayoutManager by fetching the InventoryListContract.View from its
 * provider at each get() and delegating to InventoryListModule.provideLayoutManager; the factory
 * stores no manager of its own.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.contract.InventoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<InventoryListContract.View> viewProvider;

  public InventoryListModule_ProvideLayoutManagerFactory(
      Provider<InventoryListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A fresh view lookup and module call happen on every invocation.
    return provideLayoutManager(viewProvider.get());
  }

  public static InventoryListModule_ProvideLayoutManagerFactory create(
      Provider<InventoryListContract.View> viewProvider) {
    return new InventoryListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Fails with a NullPointerException carrying the fixed message if the module method returns
   * null.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(InventoryListContract.View view) {
    return Preconditions.checkNotNull(
        InventoryListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
