/*
 * Supplies the shop collect list screen's Map<String, String>: get fetches the view from
 * viewProvider on each call and forwards it to ShopCollectListModule.provideMap, the same route
 * the static provideMap offers without a factory instance.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.ShopCollectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ShopCollectListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ShopCollectListContract.View> viewProvider;

  public ShopCollectListModule_ProvideMapFactory(
      Provider<ShopCollectListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ShopCollectListModule_ProvideMapFactory create(
      Provider<ShopCollectListContract.View> viewProvider) {
    return new ShopCollectListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ShopCollectListContract.View view) {
    // The module's provideMap builds a new HashMap each time, so this check passes and no two
    // calls share a map.
    return Preconditions.checkNotNull(ShopCollectListModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
