/*
 * Supplies MerchantSquareListAdapter instances: get() resolves the view, then
 * MerchantSquareModule.provideMerchantSquareListAdapter builds a new adapter bound to the
 * task_item_merchant_square_list layout resource. The static method lets callers build the adapter
 * directly, still passing a view.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.ui.adapter.MerchantSquareListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MerchantSquareListAdapter; the adapter is built from a fixed item layout, and
 * viewProvider is called only to match the module method signature.
 */
public final class MerchantSquareModule_ProvideMerchantSquareListAdapterFactory
    implements Factory<MerchantSquareListAdapter> {
  private final Provider<MerchantSquareContract.View> viewProvider;

  public MerchantSquareModule_ProvideMerchantSquareListAdapterFactory(
      Provider<MerchantSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MerchantSquareListAdapter get() {
    // Each call returns a separate adapter; nothing is cached in this class.
    return provideMerchantSquareListAdapter(viewProvider.get());
  }

  public static MerchantSquareModule_ProvideMerchantSquareListAdapterFactory create(
      Provider<MerchantSquareContract.View> viewProvider) {
    return new MerchantSquareModule_ProvideMerchantSquareListAdapterFactory(viewProvider);
  }

  public static MerchantSquareListAdapter provideMerchantSquareListAdapter(MerchantSquareContract.View view) {
    // Null from the module throws NullPointerException with this message; the shown module always
    // constructs an adapter, so this check does not fire for it.
    return Preconditions.checkNotNull(
        MerchantSquareModule.provideMerchantSquareListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
