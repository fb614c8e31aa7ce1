/*
 * Supplies the product detail screen's Map<String, String>: get asks viewProvider for a
 * ProductDetailContract.View and passes it to ProductDetailModule.provideMap, the same path the
 * static provideMap takes for callers without an instance.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ProductDetailContract.View> viewProvider;

  public ProductDetailModule_ProvideMapFactory(Provider<ProductDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ProductDetailModule_ProvideMapFactory create(
      Provider<ProductDetailContract.View> viewProvider) {
    return new ProductDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ProductDetailContract.View view) {
    // ProductDetailModule.provideMap returns a new HashMap, so the check passes and every call
    // gives a separate empty map.
    return Preconditions.checkNotNull(ProductDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
