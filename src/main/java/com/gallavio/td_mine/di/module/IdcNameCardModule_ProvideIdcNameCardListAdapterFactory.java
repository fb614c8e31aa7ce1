/*
 * Exposes IdcNameCardModule.provideIdcNameCardListAdapter as a Dagger Factory: create stores the
 * View provider, get() resolves the View and calls the static method, and a null adapter from the
 * module raises a NullPointerException with the fixed message.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdcNameCardModule_ProvideIdcNameCardListAdapterFactory
    implements Factory<IdcNameCardListAdapter> {
  private final Provider<IdcNameCardContract.View> viewProvider;

  public IdcNameCardModule_ProvideIdcNameCardListAdapterFactory(
      Provider<IdcNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public IdcNameCardListAdapter get() {
    // A fresh adapter is built on every call; this class keeps no instance between calls, so a
    // shared adapter relies on whoever holds this factory.
    return provideIdcNameCardListAdapter(viewProvider.get());
  }

  public static IdcNameCardModule_ProvideIdcNameCardListAdapterFactory create(
      Provider<IdcNameCardContract.View> viewProvider) {
    return new IdcNameCardModule_ProvideIdcNameCardListAdapterFactory(viewProvider);
  }

  public static IdcNameCardListAdapter provideIdcNameCardListAdapter(
      IdcNameCardContract.View view) {
    return Preconditions.checkNotNull(
        IdcNameCardModule.provideIdcNameCardListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
