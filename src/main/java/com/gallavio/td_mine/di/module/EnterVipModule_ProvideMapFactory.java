/*
 * Supplies the fragment's String map. get() pulls a View from viewProvider and passes it to
 * provideMap, which returns EnterVipModule's HashMap after a null check.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EnterVipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterVipModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EnterVipContract.View> viewProvider;

  public EnterVipModule_ProvideMapFactory(Provider<EnterVipContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Keeps no instance, so every call produces a new empty map.
    return provideMap(viewProvider.get());
  }

  public static EnterVipModule_ProvideMapFactory create(
      Provider<EnterVipContract.View> viewProvider) {
    return new EnterVipModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EnterVipContract.View view) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(EnterVipModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
