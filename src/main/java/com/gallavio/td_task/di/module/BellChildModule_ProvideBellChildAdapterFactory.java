/*
 * Wraps BellChildModule.provideBellChildAdapter in a Factory: get takes the view from
 * taskViewProvider, which despite its name holds BellChildContract.View, and the static helper
 * delegates to the module and enforces a non-null adapter.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.ui.adapter.BellChildListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BellChildModule_ProvideBellChildAdapterFactory implements Factory<BellChildListAdapter> {
  private final Provider<BellChildContract.View> taskViewProvider;

  public BellChildModule_ProvideBellChildAdapterFactory(
      Provider<BellChildContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public BellChildListAdapter get() {
    // No caching here; every call yields a new adapter.
    return provideBellChildAdapter(taskViewProvider.get());
  }

  public static BellChildModule_ProvideBellChildAdapterFactory create(
      Provider<BellChildContract.View> taskViewProvider) {
    return new BellChildModule_ProvideBellChildAdapterFactory(taskViewProvider);
  }

  public static BellChildListAdapter provideBellChildAdapter(BellChildContract.View view) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        BellChildModule.provideBellChildAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
