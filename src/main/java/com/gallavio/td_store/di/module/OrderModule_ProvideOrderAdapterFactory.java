package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the order adapter from the view; the field name differs from the other factories but
 * holds the same view type.
 */
public final class OrderModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private final Provider<OrderContract.View> merchantViewProvider;

  public OrderModule_ProvideOrderAdapterFactory(
      Provider<OrderContract.View> merchantViewProvider) {
    this.merchantViewProvider = merchantViewProvider;
  }

  @Override
  public OrderAdapter get() {
    return provideOrderAdapter(merchantViewProvider.get());
  }

  public static OrderModule_ProvideOrderAdapterFactory create(
      Provider<OrderContract.View> merchantViewProvider) {
    return new OrderModule_ProvideOrderAdapterFactory(merchantViewProvider);
  }

  public static OrderAdapter provideOrderAdapter(OrderContract.View merchantView) {
    // The module method must not return null; this check enforces that on every call.
    return Preconditions.checkNotNull(OrderModule.provideOrderAdapter(merchantView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
