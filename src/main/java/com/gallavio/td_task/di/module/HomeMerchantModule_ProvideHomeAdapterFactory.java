/*
 * Supplies a HomeMerchantSortListAdapter by handing the HomeMerchantContract.View from its
 * provider to HomeMerchantModule.provideHomeAdapter.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMerchantModule_ProvideHomeAdapterFactory implements Factory<HomeMerchantSortListAdapter> {
  private final Provider<HomeMerchantContract.View> viewProvider;

  public HomeMerchantModule_ProvideHomeAdapterFactory(
      Provider<HomeMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeMerchantSortListAdapter get() {
    // The view is pulled from the provider on every call, and the module method runs each time.
    // Nothing in this class keeps a single adapter.
    return provideHomeAdapter(viewProvider.get());
  }

  public static HomeMerchantModule_ProvideHomeAdapterFactory create(
      Provider<HomeMerchantContract.View> viewProvider) {
    return new HomeMerchantModule_ProvideHomeAdapterFactory(viewProvider);
  }

  public static HomeMerchantSortListAdapter provideHomeAdapter(HomeMerchantContract.View view) {
    // A null from the module becomes a NullPointerException with this message, so injection sites
    // never receive a null adapter.
    return Preconditions.checkNotNull(HomeMerchantModule.provideHomeAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
