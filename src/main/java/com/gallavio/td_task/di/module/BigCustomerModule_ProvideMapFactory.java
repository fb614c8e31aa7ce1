/*
 * Turns BigCustomerModule.provideMap into a Factory: get obtains the view from viewProvider, then
 * the static helper forwards it to the module and throws if the result is null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.BigCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BigCustomerModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<BigCustomerContract.View> viewProvider;

  public BigCustomerModule_ProvideMapFactory(Provider<BigCustomerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No caching here: every call yields a new HashMap.
    return provideMap(viewProvider.get());
  }

  /**
   * Equivalent to the constructor; provided as the static entry point.
   */
  public static BigCustomerModule_ProvideMapFactory create(
      Provider<BigCustomerContract.View> viewProvider) {
    return new BigCustomerModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(BigCustomerContract.View view) {
    // A null from the module raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        BigCustomerModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
