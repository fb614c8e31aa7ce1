/*
 * Provides the merchant order Map<String, String> by fetching the view from its provider and
 * delegating to MerchantOrderModule.provideMap, which returns a new empty HashMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.MerchantOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MerchantOrderModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<MerchantOrderContract.View> viewProvider;

  public MerchantOrderModule_ProvideMapFactory(Provider<MerchantOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Every call repeats the delegation, so this class alone would give a new map each time.
    return provideMap(viewProvider.get());
  }

  public static MerchantOrderModule_ProvideMapFactory create(
      Provider<MerchantOrderContract.View> viewProvider) {
    return new MerchantOrderModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(MerchantOrderContract.View view) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        MerchantOrderModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
