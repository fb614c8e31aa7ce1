/*
 * Supplies the group order detail Map<String, String> by reading
 * MerchantOrderGroupDetailContract.View from the provider on each get() and delegating to
 * MerchantOrderGroupDetailModule.provideMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MerchantOrderGroupDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<MerchantOrderGroupDetailContract.View> viewProvider;

  public MerchantOrderGroupDetailModule_ProvideMapFactory(
      Provider<MerchantOrderGroupDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  /**
   * Static creator that only wraps the provider; no view is requested until get() runs.
   */
  public static MerchantOrderGroupDetailModule_ProvideMapFactory create(
      Provider<MerchantOrderGroupDetailContract.View> viewProvider) {
    return new MerchantOrderGroupDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(MerchantOrderGroupDetailContract.View view) {
    // Guards against null with a NullPointerException; the module method shown returns a new
    // HashMap, so this check does not fire with it.
    return Preconditions.checkNotNull(
        MerchantOrderGroupDetailModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
