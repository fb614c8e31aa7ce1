/*
 * Turns ExpertListModule.provideExpertListAdapter into a Factory. Each get() takes the view from
 * expertViewProvider, calls the module method and rejects a null adapter. Nothing is cached, so
 * each call yields a new adapter built from the same row layout.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.ui.adapter.ExpertListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertListModule_ProvideExpertListAdapterFactory
    implements Factory<ExpertListAdapter> {
  private final Provider<ExpertListContract.View> expertViewProvider;

  public ExpertListModule_ProvideExpertListAdapterFactory(
      Provider<ExpertListContract.View> expertViewProvider) {
    this.expertViewProvider = expertViewProvider;
  }

  @Override
  public ExpertListAdapter get() {
    // The view is pulled from the Provider on every call, not once at construction.
    return provideExpertListAdapter(expertViewProvider.get());
  }

  public static ExpertListModule_ProvideExpertListAdapterFactory create(
      Provider<ExpertListContract.View> expertViewProvider) {
    return new ExpertListModule_ProvideExpertListAdapterFactory(expertViewProvider);
  }

  /**
   * This can be called directly with a view instead of going through a Provider. A null adapter
   * throws NullPointerException with the message below.
   */
  public static ExpertListAdapter provideExpertListAdapter(ExpertListContract.View view) {
    return Preconditions.checkNotNull(
        ExpertListModule.provideExpertListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
