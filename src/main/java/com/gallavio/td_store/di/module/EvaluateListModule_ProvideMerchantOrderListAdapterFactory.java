package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the evaluation list adapter. Its class name comes from the module method
 * provideMerchantOrderListAdapter, so renaming that method renames this class and breaks any code
 * that refers to it.
 */
public final class EvaluateListModule_ProvideMerchantOrderListAdapterFactory implements Factory<EvaluateListAdapter> {
  private final Provider<EvaluateListContract.View> merchantViewProvider;

  public EvaluateListModule_ProvideMerchantOrderListAdapterFactory(
      Provider<EvaluateListContract.View> merchantViewProvider) {
    this.merchantViewProvider = merchantViewProvider;
  }

  @Override
  public EvaluateListAdapter get() {
    // Each call builds a new adapter; sharing one per fragment is left to the scope cache.
    return provideMerchantOrderListAdapter(merchantViewProvider.get());
  }

  public static EvaluateListModule_ProvideMerchantOrderListAdapterFactory create(
      Provider<EvaluateListContract.View> merchantViewProvider) {
    return new EvaluateListModule_ProvideMerchantOrderListAdapterFactory(merchantViewProvider);
  }

  /**
   * Static path that throws NullPointerException if the module returns null, because the binding
   * is not nullable.
   */
  public static EvaluateListAdapter provideMerchantOrderListAdapter(EvaluateListContract.View view) {
    return Preconditions.checkNotNull(
        EvaluateListModule.provideMerchantOrderListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
