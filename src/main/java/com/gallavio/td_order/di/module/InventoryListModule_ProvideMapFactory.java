/*
 * Produces the Map<String, String> bound for the inventory list screen: get() reads the view from
 * the provider and passes it to InventoryListModule.provideMap, whose result must not be null.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.InventoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InventoryListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<InventoryListContract.View> viewProvider;

  public InventoryListModule_ProvideMapFactory(Provider<InventoryListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Nothing here caches the map, so two get() calls return whatever two module calls return.
    return provideMap(viewProvider.get());
  }

  public static InventoryListModule_ProvideMapFactory create(
      Provider<InventoryListContract.View> viewProvider) {
    return new InventoryListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(InventoryListContract.View view) {
    return Preconditions.checkNotNull(
        InventoryListModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
