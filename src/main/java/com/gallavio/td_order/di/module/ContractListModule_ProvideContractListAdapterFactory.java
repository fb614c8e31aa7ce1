/*
 * Turns ContractListModule.provideContractListAdapter into a Factory. Each get() fetches the view
 * from the stored Provider, calls the module method and rejects a null adapter. No instance is
 * kept between calls, so each call produces a new adapter.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.ui.adapter.ContractListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractListModule_ProvideContractListAdapterFactory
    implements Factory<ContractListAdapter> {
  private final Provider<ContractListContract.View> viewProvider;

  public ContractListModule_ProvideContractListAdapterFactory(
      Provider<ContractListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractListAdapter get() {
    // The view is fetched anew on each call, not once at construction.
    return provideContractListAdapter(viewProvider.get());
  }

  public static ContractListModule_ProvideContractListAdapterFactory create(
      Provider<ContractListContract.View> viewProvider) {
    return new ContractListModule_ProvideContractListAdapterFactory(viewProvider);
  }

  /**
   * This can be called directly when a view is already at hand, with no Provider. A null adapter
   * throws NullPointerException with the message below.
   */
  public static ContractListAdapter provideContractListAdapter(ContractListContract.View view) {
    return Preconditions.checkNotNull(
        ContractListModule.provideContractListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
