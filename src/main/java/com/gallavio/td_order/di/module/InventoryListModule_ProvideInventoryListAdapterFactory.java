/*
 * Supplies an InventoryListAdapter on demand: get() pulls the current InventoryListContract.View
 * from the held provider and passes it to InventoryListModule.provideInventoryListAdapter, and a
 * null result is rejected with a NullPointerException.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.ui.adapter.InventoryListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryListModule_ProvideInventoryListAdapterFactory implements Factory<InventoryListAdapter> {
  /**
   * Source of the view; it is queried on every get() call, never at construction.
   */
  private final Provider<InventoryListContract.View> viewProvider;

  public InventoryListModule_ProvideInventoryListAdapterFactory(
      Provider<InventoryListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public InventoryListAdapter get() {
    return provideInventoryListAdapter(viewProvider.get());
  }

  public static InventoryListModule_ProvideInventoryListAdapterFactory create(
      Provider<InventoryListContract.View> viewProvider) {
    return new InventoryListModule_ProvideInventoryListAdapterFactory(viewProvider);
  }

  /**
   * Static path usable without a factory instance; a null from the module method fails here
   * instead of reaching the caller.
   */
  public static InventoryListAdapter provideInventoryListAdapter(
      InventoryListContract.View view) {
    return Preconditions.checkNotNull(
        InventoryListModule.provideInventoryListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
