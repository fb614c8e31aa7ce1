/*
 * Adapts ExchangeModule.provideMap to Dagger's Factory interface: get() resolves the View from the
 * stored provider and passes it to the static provideMap, which throws a NullPointerException with
 * the fixed message if the module returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ExchangeModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExchangeContract.View> viewProvider;

  public ExchangeModule_ProvideMapFactory(Provider<ExchangeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ExchangeModule_ProvideMapFactory create(
      Provider<ExchangeContract.View> viewProvider) {
    return new ExchangeModule_ProvideMapFactory(viewProvider);
  }

  /**
   * Static so a component can obtain the map without a factory instance; the View is forwarded
   * unchanged to the module method.
   */
  public static Map<String, String> provideMap(ExchangeContract.View view) {
    return Preconditions.checkNotNull(
        ExchangeModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
