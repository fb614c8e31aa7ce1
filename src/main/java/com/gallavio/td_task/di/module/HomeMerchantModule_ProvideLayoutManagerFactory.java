/*
 * Supplies a RecyclerView.LayoutManager by passing the HomeMerchantContract.View from its provider
 * to HomeMerchantModule.provideLayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.HomeMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMerchantModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomeMerchantContract.View> viewProvider;

  public HomeMerchantModule_ProvideLayoutManagerFactory(
      Provider<HomeMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() queries the provider again. With the module shown, each call builds a new
    // FullyGridLayoutManager, unless the component caches it per fragment scope.
    return provideLayoutManager(viewProvider.get());
  }

  public static HomeMerchantModule_ProvideLayoutManagerFactory create(
      Provider<HomeMerchantContract.View> viewProvider) {
    return new HomeMerchantModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HomeMerchantContract.View view) {
    // A null layout manager from the module surfaces as a NullPointerException with this message
    // rather than as a null binding.
    return Preconditions.checkNotNull(HomeMerchantModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
