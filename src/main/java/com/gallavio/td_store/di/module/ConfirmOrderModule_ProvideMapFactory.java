/*
 * Wraps ConfirmOrderModule.provideMap as a Dagger Factory. create and the constructor only keep
 * the view provider. get fetches the view each time and sends it through the static method, which
 * calls the module and throws a NullPointerException if the map is null. Because nothing is cached
 * here, each get returns a new empty map.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ConfirmOrderContract.View> viewProvider;

  public ConfirmOrderModule_ProvideMapFactory(Provider<ConfirmOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ConfirmOrderModule_ProvideMapFactory create(
      Provider<ConfirmOrderContract.View> viewProvider) {
    return new ConfirmOrderModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ConfirmOrderContract.View view) {
    return Preconditions.checkNotNull(
        ConfirmOrderModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
