/*
 * Builds OpenDayListAdapter instances for the open day screen: get() takes the view from
 * viewProvider and calls OpenDayModule.provideOpenDayAdapter, which constructs the adapter with
 * the task_item_open_day_list layout. The static provideOpenDayAdapter repeats this for callers
 * holding a view, with the same null check.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.ui.adapter.OpenDayListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for OpenDayListAdapter; the adapter depends only on a fixed layout, and viewProvider
 * exists to match the module method signature.
 */
public final class OpenDayModule_ProvideOpenDayAdapterFactory
    implements Factory<OpenDayListAdapter> {
  private final Provider<OpenDayContract.View> viewProvider;

  public OpenDayModule_ProvideOpenDayAdapterFactory(Provider<OpenDayContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OpenDayListAdapter get() {
    // Each call creates a new adapter; no instance is kept in this class.
    return provideOpenDayAdapter(viewProvider.get());
  }

  public static OpenDayModule_ProvideOpenDayAdapterFactory create(
      Provider<OpenDayContract.View> viewProvider) {
    return new OpenDayModule_ProvideOpenDayAdapterFactory(viewProvider);
  }

  public static OpenDayListAdapter provideOpenDayAdapter(OpenDayContract.View view) {
    return Preconditions.checkNotNull(
        OpenDayModule.provideOpenDayAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
