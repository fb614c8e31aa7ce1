/*
 * Adapts StoreShopListModule.provideMap to a Factory: get() takes the view from its provider and
 * calls the static provideMap, which turns a null result from the module into a
 * NullPointerException with a fixed message.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.StoreShopListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class StoreShopListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<StoreShopListContract.View> viewProvider;

  public StoreShopListModule_ProvideMapFactory(
      Provider<StoreShopListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a new map on every call; the single shared map seen in the component comes from its
   * DoubleCheck wrapper, not from here.
   */
  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static StoreShopListModule_ProvideMapFactory create(
      Provider<StoreShopListContract.View> viewProvider) {
    return new StoreShopListModule_ProvideMapFactory(viewProvider);
  }

  /**
   * Usable without a Provider, and still enforces the non-null rule on the module's result.
   */
  public static Map<String, String> provideMap(StoreShopListContract.View view) {
    return Preconditions.checkNotNull(StoreShopListModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
