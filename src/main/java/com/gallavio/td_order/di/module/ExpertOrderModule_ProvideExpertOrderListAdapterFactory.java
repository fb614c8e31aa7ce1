/*
 * Turns ExpertOrderModule.provideExpertOrderListAdapter into a Factory. Each get() takes the view
 * from expertViewProvider and calls the module method. That method builds a new adapter with its
 * click listener, and a null result is rejected. No adapter is cached here. Each call therefore
 * produces a separate adapter whose listener captures the view fetched in that call.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertOrderModule_ProvideExpertOrderListAdapterFactory
    implements Factory<ExpertOrderListAdapter> {
  private final Provider<ExpertOrderContract.View> expertViewProvider;

  public ExpertOrderModule_ProvideExpertOrderListAdapterFactory(
      Provider<ExpertOrderContract.View> expertViewProvider) {
    this.expertViewProvider = expertViewProvider;
  }

  @Override
  public ExpertOrderListAdapter get() {
    // The view is fetched per call, and the listener of the returned adapter holds on to that same
    // view.
    return provideExpertOrderListAdapter(expertViewProvider.get());
  }

  public static ExpertOrderModule_ProvideExpertOrderListAdapterFactory create(
      Provider<ExpertOrderContract.View> expertViewProvider) {
    return new ExpertOrderModule_ProvideExpertOrderListAdapterFactory(expertViewProvider);
  }

  /**
   * This can be called directly with a view. A null adapter throws NullPointerException with the
   * message below.
   */
  public static ExpertOrderListAdapter provideExpertOrderListAdapter(
      ExpertOrderContract.View view) {
    return Preconditions.checkNotNull(
        ExpertOrderModule.provideExpertOrderListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
