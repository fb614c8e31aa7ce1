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
public final class PoiListModule_ProvideSortListAdapterFactory
    implements Factory<PoiListAdapter> {
  private final Provider<PoiListContract.View> viewProvider;

  public PoiListModule_ProvideSortListAdapterFactory(Provider<PoiListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PoiListAdapter get() {
    // Without a scoped wrapper, every call creates a separate adapter instance.
    return provideSortListAdapter(viewProvider.get());
  }

  public static PoiListModule_ProvideSortListAdapterFactory create(
      Provider<PoiListContract.View> viewProvider) {
    return new PoiListModule_ProvideSortListAdapterFactory(viewProvider);
  }

  public static PoiListAdapter provideSortListAdapter(PoiListContract.View view) {
    // A null adapter fails here because the provides method is not @Nullable.
    return Preconditions.checkNotNull(
        PoiListModule.provideSortListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
