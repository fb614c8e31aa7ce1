/*
 * Produces the merchant VIP list's LayoutManager on demand. The view from viewProvider goes to
 * MerchantVipListModule.provideLayoutManager, which builds a LinearLayoutManager from
 * view.getActivityF(); the null check below guards that result before it reaches an injected
 * field.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.MerchantVipListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantVipListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MerchantVipListContract.View> viewProvider;

  public MerchantVipListModule_ProvideLayoutManagerFactory(Provider<MerchantVipListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching here: two get() calls give two layout managers, and a LayoutManager can be
    // attached to only one RecyclerView.
    return provideLayoutManager(viewProvider.get());
  }

  public static MerchantVipListModule_ProvideLayoutManagerFactory create(
      Provider<MerchantVipListContract.View> viewProvider) {
    return new MerchantVipListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MerchantVipListContract.View view) {
    return Preconditions.checkNotNull(
        MerchantVipListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
