/*
 * Provides the shop Map<String, String> by fetching ShopContract.View from the provider on each
 * get() and delegating to ShopModule.provideMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ShopModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ShopContract.View> viewProvider;

  public ShopModule_ProvideMapFactory(Provider<ShopContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  /**
   * Static creator; it stores the provider without calling it.
   */
  public static ShopModule_ProvideMapFactory create(Provider<ShopContract.View> viewProvider) {
    return new ShopModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ShopContract.View view) {
    // A null result becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        ShopModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
