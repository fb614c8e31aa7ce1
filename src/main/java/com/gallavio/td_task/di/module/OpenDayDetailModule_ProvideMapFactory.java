/*
 * Yields the open day detail screen's Map<String, String>: get() resolves the view and calls
 * OpenDayDetailModule.provideMap, which returns a new empty HashMap that is null-checked before
 * return. The static provideMap does the same without a factory instance.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OpenDayDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<OpenDayDetailContract.View> viewProvider;

  public OpenDayDetailModule_ProvideMapFactory(Provider<OpenDayDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call returns a distinct map; nothing is stored between calls.
    return provideMap(viewProvider.get());
  }

  public static OpenDayDetailModule_ProvideMapFactory create(Provider<OpenDayDetailContract.View> viewProvider) {
    return new OpenDayDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(OpenDayDetailContract.View view) {
    return Preconditions.checkNotNull(
        OpenDayDetailModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
