/*
 * Supplies the product detail lite screen's Map<String, String> by asking viewProvider for the
 * view on each get and forwarding it to ProductDetailLiteModule.provideMap; create builds the
 * factory, and the static provideMap serves callers without one.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ProductDetailLiteModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ProductDetailLiteContract.View> viewProvider;

  public ProductDetailLiteModule_ProvideMapFactory(
      Provider<ProductDetailLiteContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ProductDetailLiteModule_ProvideMapFactory create(
      Provider<ProductDetailLiteContract.View> viewProvider) {
    return new ProductDetailLiteModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ProductDetailLiteContract.View view) {
    // The module method returns a new HashMap, so this null check passes and each call hands back
    // a distinct empty map.
    return Preconditions.checkNotNull(ProductDetailLiteModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
