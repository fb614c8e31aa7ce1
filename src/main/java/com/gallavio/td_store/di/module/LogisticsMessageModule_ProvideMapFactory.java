/*
 * Wraps LogisticsMessageModule.provideMap as a Dagger Factory. The constructor and create keep
 * only the view provider, so the view is first requested when get runs. Each get then passes that
 * view through the static method to the module and rejects a null map with a NullPointerException.
 * No map is cached, so every call returns a fresh empty one.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LogisticsMessageModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<LogisticsMessageContract.View> viewProvider;

  public LogisticsMessageModule_ProvideMapFactory(
      Provider<LogisticsMessageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static LogisticsMessageModule_ProvideMapFactory create(
      Provider<LogisticsMessageContract.View> viewProvider) {
    return new LogisticsMessageModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(LogisticsMessageContract.View view) {
    return Preconditions.checkNotNull(
        LogisticsMessageModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
