/*
 * Turns BuyTopModule.provideMap into a Factory. Each get() asks its Provider for the view, passes
 * it to the module method and checks the result for null. Nothing is cached here, so every get()
 * call builds a new map.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.BuyTopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BuyTopModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<BuyTopContract.View> viewProvider;

  public BuyTopModule_ProvideMapFactory(Provider<BuyTopContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static BuyTopModule_ProvideMapFactory create(Provider<BuyTopContract.View> viewProvider) {
    return new BuyTopModule_ProvideMapFactory(viewProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message below rather than
   * reaching the injection site.
   */
  public static Map<String, String> provideMap(BuyTopContract.View view) {
    return Preconditions.checkNotNull(
        BuyTopModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
