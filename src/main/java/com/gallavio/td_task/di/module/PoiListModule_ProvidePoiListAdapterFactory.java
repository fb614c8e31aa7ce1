/*
 * Creates PoiListAdapter instances on request: get() resolves the view and calls
 * PoiListModule.providePoiListAdapter, which constructs the adapter with the task_item_poi_list
 * layout. The static providePoiListAdapter runs the same path with a supplied view.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.ui.adapter.PoiListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for PoiListAdapter; the adapter depends only on a fixed layout, and viewProvider is
 * called solely to match the module signature.
 */
public final class PoiListModule_ProvidePoiListAdapterFactory
    implements Factory<PoiListAdapter> {
  private final Provider<PoiListContract.View> viewProvider;

  public PoiListModule_ProvidePoiListAdapterFactory(Provider<PoiListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PoiListAdapter get() {
    // Returns a new adapter per call; nothing is cached in the factory.
    return providePoiListAdapter(viewProvider.get());
  }

  public static PoiListModule_ProvidePoiListAdapterFactory create(
      Provider<PoiListContract.View> viewProvider) {
    return new PoiListModule_ProvidePoiListAdapterFactory(viewProvider);
  }

  public static PoiListAdapter providePoiListAdapter(PoiListContract.View view) {
    // A null module result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PoiListModule.providePoiListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
