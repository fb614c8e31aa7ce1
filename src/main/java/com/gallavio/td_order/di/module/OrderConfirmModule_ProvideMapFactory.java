/*
 * Supplies the order confirm Map<String, String>: get() reads OrderConfirmContract.View from the
 * provider and delegates to OrderConfirmModule.provideMap, which returns a new HashMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.OrderConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OrderConfirmModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * Queried on each get(), never in the constructor.
   */
  private final Provider<OrderConfirmContract.View> viewProvider;

  public OrderConfirmModule_ProvideMapFactory(Provider<OrderConfirmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No map is kept here, so each call goes back to the module.
    return provideMap(viewProvider.get());
  }

  public static OrderConfirmModule_ProvideMapFactory create(
      Provider<OrderConfirmContract.View> viewProvider) {
    return new OrderConfirmModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(OrderConfirmContract.View view) {
    // Turns a null from the module into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        OrderConfirmModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
