/*
 * Yields the merchant order detail Map<String, String>: get() takes the
 * MerchantOrderDetailContract.View from its provider and hands it to
 * MerchantOrderDetailModule.provideMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MerchantOrderDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * Read on each get(), never during construction.
   */
  private final Provider<MerchantOrderDetailContract.View> viewProvider;

  public MerchantOrderDetailModule_ProvideMapFactory(
      Provider<MerchantOrderDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static MerchantOrderDetailModule_ProvideMapFactory create(
      Provider<MerchantOrderDetailContract.View> viewProvider) {
    return new MerchantOrderDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(MerchantOrderDetailContract.View view) {
    // A null from the module method raises NullPointerException with the fixed message; the module
    // method shown returns a new HashMap, so this check passes.
    return Preconditions.checkNotNull(
        MerchantOrderDetailModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
