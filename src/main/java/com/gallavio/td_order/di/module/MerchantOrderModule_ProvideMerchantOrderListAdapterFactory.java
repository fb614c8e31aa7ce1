/*
 * Supplies the MerchantOrderListAdapter: get() pulls the MerchantOrderContract.View from
 * merchantViewProvider and passes it to MerchantOrderModule.provideMerchantOrderListAdapter, which
 * builds the adapter and attaches its item click navigation.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantOrderModule_ProvideMerchantOrderListAdapterFactory implements Factory<MerchantOrderListAdapter> {
  /**
   * Its view is the one the adapter's click handler later uses to obtain the activity for
   * navigation.
   */
  private final Provider<MerchantOrderContract.View> merchantViewProvider;

  public MerchantOrderModule_ProvideMerchantOrderListAdapterFactory(
      Provider<MerchantOrderContract.View> merchantViewProvider) {
    this.merchantViewProvider = merchantViewProvider;
  }

  @Override
  public MerchantOrderListAdapter get() {
    return provideMerchantOrderListAdapter(merchantViewProvider.get());
  }

  public static MerchantOrderModule_ProvideMerchantOrderListAdapterFactory create(
      Provider<MerchantOrderContract.View> merchantViewProvider) {
    return new MerchantOrderModule_ProvideMerchantOrderListAdapterFactory(merchantViewProvider);
  }

  public static MerchantOrderListAdapter provideMerchantOrderListAdapter(
      MerchantOrderContract.View merchantView) {
    // The module method returns the adapter it creates, so this null check passes; it would still
    // fail fast with NullPointerException on a null.
    return Preconditions.checkNotNull(
        MerchantOrderModule.provideMerchantOrderListAdapter(merchantView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
