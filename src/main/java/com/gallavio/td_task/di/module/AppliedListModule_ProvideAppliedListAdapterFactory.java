/*
 * Exposes AppliedListModule.provideAppliedListAdapter as a Factory: create wraps a view provider,
 * get pulls the current view from it and routes through the static helper, which calls the module
 * and checks that the adapter is non-null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.ui.adapter.AppliedListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppliedListModule_ProvideAppliedListAdapterFactory implements Factory<AppliedListAdapter> {
  private final Provider<AppliedListContract.View> viewProvider;

  public AppliedListModule_ProvideAppliedListAdapterFactory(
      Provider<AppliedListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AppliedListAdapter get() {
    // Nothing is cached in this class: every call constructs another adapter.
    return provideAppliedListAdapter(viewProvider.get());
  }

  public static AppliedListModule_ProvideAppliedListAdapterFactory create(
      Provider<AppliedListContract.View> viewProvider) {
    return new AppliedListModule_ProvideAppliedListAdapterFactory(viewProvider);
  }

  public static AppliedListAdapter provideAppliedListAdapter(AppliedListContract.View view) {
    // A null from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        AppliedListModule.provideAppliedListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
