/*
 * Supplies the merchant order list's RecyclerView.LayoutManager: get() takes the
 * MerchantOrderContract.View from the provider and calls MerchantOrderModule.provideLayoutManager,
 * which builds a LinearLayoutManager from the view's activity.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.contract.MerchantOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantOrderModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MerchantOrderContract.View> viewProvider;

  public MerchantOrderModule_ProvideLayoutManagerFactory(
      Provider<MerchantOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched at call time, not when the factory is made.
    return provideLayoutManager(viewProvider.get());
  }

  public static MerchantOrderModule_ProvideLayoutManagerFactory create(
      Provider<MerchantOrderContract.View> viewProvider) {
    return new MerchantOrderModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MerchantOrderContract.View view) {
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        MerchantOrderModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
