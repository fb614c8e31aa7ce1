/*
 * Gives Dagger a HomeMerchantListAdapter for the merchant VIP list screen. get() resolves the view
 * from viewProvider and forwards it to MerchantVipListModule.provideHomeMerchantListAdapter, which
 * creates the adapter with the home merchant row layout; create() builds this factory around a
 * provider.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantVipListModule_ProvideHomeMerchantListAdapterFactory
    implements Factory<HomeMerchantListAdapter> {
  private final Provider<MerchantVipListContract.View> viewProvider;

  public MerchantVipListModule_ProvideHomeMerchantListAdapterFactory(
      Provider<MerchantVipListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeMerchantListAdapter get() {
    return provideHomeMerchantListAdapter(viewProvider.get());
  }

  public static MerchantVipListModule_ProvideHomeMerchantListAdapterFactory create(
      Provider<MerchantVipListContract.View> viewProvider) {
    return new MerchantVipListModule_ProvideHomeMerchantListAdapterFactory(viewProvider);
  }

  public static HomeMerchantListAdapter provideHomeMerchantListAdapter(MerchantVipListContract.View view) {
    // Throws NullPointerException with the quoted message if the module returns null; the shown
    // module method always returns a new adapter.
    return Preconditions.checkNotNull(
        MerchantVipListModule.provideHomeMerchantListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
