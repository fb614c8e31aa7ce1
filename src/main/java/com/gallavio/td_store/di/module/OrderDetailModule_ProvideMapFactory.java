/*
 * Wraps OrderDetailModule.provideMap as a Dagger Factory. create and the constructor only keep the
 * view provider. get asks it for the view each time and sends the view through the static method,
 * which calls the module and fails with a NullPointerException if the map is null. Nothing is
 * cached here, so each call gives a fresh map.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<OrderDetailContract.View> viewProvider;

  public OrderDetailModule_ProvideMapFactory(
      Provider<OrderDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static OrderDetailModule_ProvideMapFactory create(
      Provider<OrderDetailContract.View> viewProvider) {
    return new OrderDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(OrderDetailContract.View view) {
    return Preconditions.checkNotNull(
        OrderDetailModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
