/*
 * Provides the image list's String-to-String map. get() takes the view from viewProvider,
 * LookImageListModule.provideMap creates an empty HashMap, and the static provideMap checks that
 * the value is non-null before returning it.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.LookImageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LookImageListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<LookImageListContract.View> viewProvider;

  public LookImageListModule_ProvideMapFactory(Provider<LookImageListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // With no stored instance, each call returns its own empty map.
    return provideMap(viewProvider.get());
  }

  public static LookImageListModule_ProvideMapFactory create(
      Provider<LookImageListContract.View> viewProvider) {
    return new LookImageListModule_ProvideMapFactory(viewProvider);
  }

  /**
   * Direct entry for a resolved view; it bypasses the provider but keeps the null check.
   */
  public static Map<String, String> provideMap(LookImageListContract.View view) {
    return Preconditions.checkNotNull(
        LookImageListModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
