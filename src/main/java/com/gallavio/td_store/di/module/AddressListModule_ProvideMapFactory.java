/*
 * Wraps AddressListModule.provideMap as a Dagger Factory for the screen's string map. get fetches
 * the view from the stored provider and passes it through the static method. That method calls the
 * module and fails with a NullPointerException if the module returns null. Each call yields a
 * fresh HashMap, so sharing one map depends on scoping applied outside.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddressListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<AddressListContract.View> viewProvider;

  public AddressListModule_ProvideMapFactory(Provider<AddressListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static AddressListModule_ProvideMapFactory create(
      Provider<AddressListContract.View> viewProvider) {
    return new AddressListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(AddressListContract.View view) {
    return Preconditions.checkNotNull(
        AddressListModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
