/*
 * Supplies a HomeListAdapter through HighGoldModule.provideHomeAdapter, passing it the
 * HighGoldContract.View taken from the stored provider.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HighGoldModule_ProvideHomeAdapterFactory implements Factory<HomeListAdapter> {
  private final Provider<HighGoldContract.View> viewProvider;

  public HighGoldModule_ProvideHomeAdapterFactory(Provider<HighGoldContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeListAdapter get() {
    // The provider is asked for the view on every call. The module method then builds a new
    // adapter each time, unless the component caches it.
    return provideHomeAdapter(viewProvider.get());
  }

  public static HighGoldModule_ProvideHomeAdapterFactory create(
      Provider<HighGoldContract.View> viewProvider) {
    return new HighGoldModule_ProvideHomeAdapterFactory(viewProvider);
  }

  public static HomeListAdapter provideHomeAdapter(HighGoldContract.View view) {
    // A null adapter from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(HighGoldModule.provideHomeAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
