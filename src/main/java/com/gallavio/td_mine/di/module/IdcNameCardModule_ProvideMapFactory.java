/*
 * Exposes IdcNameCardModule.provideMap as a Dagger Factory: get() resolves the View, and the
 * static provideMap returns the module's empty HashMap, throwing a NullPointerException if the
 * module returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class IdcNameCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<IdcNameCardContract.View> viewProvider;

  public IdcNameCardModule_ProvideMapFactory(Provider<IdcNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call yields a new map; one shared map exists only if the component caches this
    // factory's result.
    return provideMap(viewProvider.get());
  }

  public static IdcNameCardModule_ProvideMapFactory create(
      Provider<IdcNameCardContract.View> viewProvider) {
    return new IdcNameCardModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(IdcNameCardContract.View view) {
    return Preconditions.checkNotNull(
        IdcNameCardModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
