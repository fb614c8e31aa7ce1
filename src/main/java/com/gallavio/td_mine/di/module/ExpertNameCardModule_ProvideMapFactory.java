/*
 * Exposes ExpertNameCardModule.provideMap as a Dagger Factory: get() resolves the View, and the
 * static provideMap returns the module's map, throwing a NullPointerException if it is null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ExpertNameCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExpertNameCardContract.View> viewProvider;

  public ExpertNameCardModule_ProvideMapFactory(
      Provider<ExpertNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Every call yields a new empty HashMap from the module; sharing one map within a component
    // depends on the component's scoping, not on this method.
    return provideMap(viewProvider.get());
  }

  public static ExpertNameCardModule_ProvideMapFactory create(
      Provider<ExpertNameCardContract.View> viewProvider) {
    return new ExpertNameCardModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ExpertNameCardContract.View view) {
    return Preconditions.checkNotNull(
        ExpertNameCardModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
