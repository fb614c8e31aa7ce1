/*
 * Exposes IdentityCardModule.provideMap as a Dagger Factory: get() resolves the View from its
 * provider, and the static provideMap returns the module's map, throwing a NullPointerException
 * with the fixed message if it is null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.IdentityCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class IdentityCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<IdentityCardContract.View> viewProvider;

  public IdentityCardModule_ProvideMapFactory(Provider<IdentityCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Every call produces a new empty HashMap; this class holds no map between calls.
    return provideMap(viewProvider.get());
  }

  public static IdentityCardModule_ProvideMapFactory create(
      Provider<IdentityCardContract.View> viewProvider) {
    return new IdentityCardModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(IdentityCardContract.View view) {
    return Preconditions.checkNotNull(
        IdentityCardModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
