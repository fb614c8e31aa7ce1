/*
 * Wraps EditOrderAddressModule.provideMap as a Dagger Factory. create and the constructor only
 * hold the view provider. Each get asks that provider for the view and routes it through the
 * static method, which calls the module and throws a NullPointerException if the map is null. This
 * class keeps no instance, so a single shared map relies on scoping outside it.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class EditOrderAddressModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EditOrderAddressContract.View> viewProvider;

  public EditOrderAddressModule_ProvideMapFactory(
      Provider<EditOrderAddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static EditOrderAddressModule_ProvideMapFactory create(
      Provider<EditOrderAddressContract.View> viewProvider) {
    return new EditOrderAddressModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EditOrderAddressContract.View view) {
    return Preconditions.checkNotNull(
        EditOrderAddressModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
