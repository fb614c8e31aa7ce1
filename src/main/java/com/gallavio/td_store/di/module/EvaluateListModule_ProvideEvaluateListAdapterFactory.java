/*
 * Dagger calls get whenever it needs an EvaluateListAdapter. The stored view provider yields the
 * view, and the static method forwards it to the module and throws a NullPointerException if the
 * adapter is null. create is a shortcut for the constructor, and neither touches the provider, so
 * the view is needed only when get runs. Nothing is cached, so fragment scoping outside this class
 * decides reuse.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the evaluation list adapter. Its class name comes from the module method
 * provideEvaluateListAdapter.
 */
public final class EvaluateListModule_ProvideEvaluateListAdapterFactory implements Factory<EvaluateListAdapter> {
  private final Provider<EvaluateListContract.View> viewProvider;

  public EvaluateListModule_ProvideEvaluateListAdapterFactory(
      Provider<EvaluateListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluateListAdapter get() {
    return provideEvaluateListAdapter(viewProvider.get());
  }

  public static EvaluateListModule_ProvideEvaluateListAdapterFactory create(
      Provider<EvaluateListContract.View> viewProvider) {
    return new EvaluateListModule_ProvideEvaluateListAdapterFactory(viewProvider);
  }

  public static EvaluateListAdapter provideEvaluateListAdapter(EvaluateListContract.View view) {
    return Preconditions.checkNotNull(
        EvaluateListModule.provideEvaluateListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
