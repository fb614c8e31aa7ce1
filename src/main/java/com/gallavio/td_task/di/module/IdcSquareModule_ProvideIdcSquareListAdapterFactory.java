/*
 * Supplies IdcSquareListAdapter instances. get() fetches the contract view from viewProvider and
 * passes it to IdcSquareModule.provideIdcSquareListAdapter, and the static wrapper throws if that
 * returns null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdcSquareModule_ProvideIdcSquareListAdapterFactory implements Factory<IdcSquareListAdapter> {
  private final Provider<IdcSquareContract.View> viewProvider;

  public IdcSquareModule_ProvideIdcSquareListAdapterFactory(
      Provider<IdcSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public IdcSquareListAdapter get() {
    // A new adapter is made on every call, because this factory stores only the provider and no
    // result.
    return provideIdcSquareListAdapter(viewProvider.get());
  }

  public static IdcSquareModule_ProvideIdcSquareListAdapterFactory create(
      Provider<IdcSquareContract.View> viewProvider) {
    return new IdcSquareModule_ProvideIdcSquareListAdapterFactory(viewProvider);
  }

  /**
   * Entry point for callers that already hold the view; it bypasses viewProvider but keeps the
   * null check.
   */
  public static IdcSquareListAdapter provideIdcSquareListAdapter(IdcSquareContract.View view) {
    return Preconditions.checkNotNull(
        IdcSquareModule.provideIdcSquareListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
