/*
 * Factory behind the map binding of AddExpertNameCardModule: get asks its provider for the view,
 * passes it to the static provideMap, and returns the module's map.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddExpertNameCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<AddExpertNameCardContract.View> viewProvider;

  public AddExpertNameCardModule_ProvideMapFactory(Provider<AddExpertNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Nothing is cached here; each call builds a fresh HashMap, so single-instance scoping has to
    // be applied around this factory.
    return provideMap(viewProvider.get());
  }

  public static AddExpertNameCardModule_ProvideMapFactory create(
      Provider<AddExpertNameCardContract.View> viewProvider) {
    return new AddExpertNameCardModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(AddExpertNameCardContract.View view) {
    // A null return would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        AddExpertNameCardModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
