/*
 * Turns ContractListModule.provideLayoutManager into a Factory. Each get() pulls the view from its
 * Provider and builds a new layout manager through the module method. A null result is rejected.
 * No value is cached between calls.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.contract.ContractListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ContractListContract.View> viewProvider;

  public ContractListModule_ProvideLayoutManagerFactory(
      Provider<ContractListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module method calls getActivityF on this view right away. The view must therefore be
    // able to supply its context at the moment the layout manager is first requested.
    return provideLayoutManager(viewProvider.get());
  }

  public static ContractListModule_ProvideLayoutManagerFactory create(
      Provider<ContractListContract.View> viewProvider) {
    return new ContractListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null layout manager throws NullPointerException with the message below.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ContractListContract.View view) {
    return Preconditions.checkNotNull(
        ContractListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
