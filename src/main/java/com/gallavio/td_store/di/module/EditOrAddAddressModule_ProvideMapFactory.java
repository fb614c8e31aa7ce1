/*
 * Wraps EditOrAddAddressModule.provideMap as a Dagger Factory. The constructor and create store
 * only the view provider, so no view is requested until get runs. Each get then fetches the view
 * and passes it through the static method to the module, and a null result is rejected with a
 * NullPointerException. Nothing is cached, so every call returns a fresh empty map.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class EditOrAddAddressModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EditOrAddAddressContract.View> viewProvider;

  public EditOrAddAddressModule_ProvideMapFactory(
      Provider<EditOrAddAddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static EditOrAddAddressModule_ProvideMapFactory create(
      Provider<EditOrAddAddressContract.View> viewProvider) {
    return new EditOrAddAddressModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EditOrAddAddressContract.View view) {
    return Preconditions.checkNotNull(
        EditOrAddAddressModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
