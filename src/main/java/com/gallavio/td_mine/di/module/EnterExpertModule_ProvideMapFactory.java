/*
 * Provides the expert-application String map. get() resolves the View from viewProvider and
 * forwards it to provideMap, which returns EnterExpertModule's HashMap after a null check.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EnterExpertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterExpertModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EnterExpertContract.View> viewProvider;

  public EnterExpertModule_ProvideMapFactory(Provider<EnterExpertContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // The factory caches nothing, so repeated calls return distinct empty maps.
    return provideMap(viewProvider.get());
  }

  public static EnterExpertModule_ProvideMapFactory create(
      Provider<EnterExpertContract.View> viewProvider) {
    return new EnterExpertModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EnterExpertContract.View view) {
    // Should the module return null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(EnterExpertModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
