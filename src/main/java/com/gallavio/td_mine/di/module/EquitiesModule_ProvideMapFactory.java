/*
 * Provides the equities String map. get() fetches the View through viewProvider, then provideMap
 * returns EquitiesModule's new HashMap once it is confirmed non-null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EquitiesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquitiesModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EquitiesContract.View> viewProvider;

  public EquitiesModule_ProvideMapFactory(Provider<EquitiesContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No stored value exists, so separate calls return separate empty maps.
    return provideMap(viewProvider.get());
  }

  public static EquitiesModule_ProvideMapFactory create(
      Provider<EquitiesContract.View> viewProvider) {
    return new EquitiesModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EquitiesContract.View view) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(EquitiesModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
