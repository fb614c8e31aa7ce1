/*
 * Wraps CartModule.provideMap as a Dagger Factory. On each get, the stored view provider is asked
 * for the view, which is then passed through the static method to the module. A null map from the
 * module raises a NullPointerException with the message below. No instance is cached in this
 * class, so every get returns a new empty map.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.CartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CartModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<CartContract.View> viewProvider;

  public CartModule_ProvideMapFactory(Provider<CartContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static CartModule_ProvideMapFactory create(Provider<CartContract.View> viewProvider) {
    return new CartModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(CartContract.View view) {
    return Preconditions.checkNotNull(
        CartModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
