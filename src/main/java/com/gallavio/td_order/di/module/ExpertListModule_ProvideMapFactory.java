/*
 * Turns ExpertListModule.provideMap into a Factory. Each get() asks its Provider for the view,
 * passes it to the module method and checks that the returned map is not null. The class stores no
 * map, so every call produces a fresh empty one.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ExpertListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ExpertListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExpertListContract.View> viewProvider;

  public ExpertListModule_ProvideMapFactory(Provider<ExpertListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ExpertListModule_ProvideMapFactory create(
      Provider<ExpertListContract.View> viewProvider) {
    return new ExpertListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ExpertListContract.View view) {
    // A null map from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ExpertListModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
