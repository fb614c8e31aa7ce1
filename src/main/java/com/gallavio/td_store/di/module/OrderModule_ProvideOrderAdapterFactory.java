/*
 * Injects an OrderAdapter built by OrderModule.provideOrderAdapter from the OrderContract.View
 * that viewProvider yields; create wraps a provider into a factory, and get runs the static
 * provideOrderAdapter with it.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the order adapter from the view.
 */
public final class OrderModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderModule_ProvideOrderAdapterFactory(
      Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderAdapter get() {
    // The view is fetched anew on every get call, and a null adapter from the module ends in a
    // NullPointerException instead of an injection.
    return provideOrderAdapter(viewProvider.get());
  }

  public static OrderModule_ProvideOrderAdapterFactory create(
      Provider<OrderContract.View> viewProvider) {
    return new OrderModule_ProvideOrderAdapterFactory(viewProvider);
  }

  public static OrderAdapter provideOrderAdapter(OrderContract.View view) {
    return Preconditions.checkNotNull(OrderModule.provideOrderAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
