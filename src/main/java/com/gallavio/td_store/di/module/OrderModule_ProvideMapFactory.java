/*
 * Supplies a Map<String, String> for the order screen: get asks viewProvider for the current
 * OrderContract.View on each call and forwards it to OrderModule.provideMap. The static provideMap
 * can be called without an instance. Either route throws a NullPointerException if the module
 * returns null.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OrderModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderModule_ProvideMapFactory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static OrderModule_ProvideMapFactory create(Provider<OrderContract.View> viewProvider) {
    return new OrderModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(OrderContract.View view) {
    return Preconditions.checkNotNull(OrderModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
