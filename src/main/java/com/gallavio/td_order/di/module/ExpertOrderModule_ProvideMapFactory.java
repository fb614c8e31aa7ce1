/*
 * Turns ExpertOrderModule.provideMap into a Factory. Each get() asks its Provider for the view,
 * hands it to the module method and checks that the map is not null. This class caches nothing, so
 * each call returns a newly built empty map.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ExpertOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ExpertOrderModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExpertOrderContract.View> viewProvider;

  public ExpertOrderModule_ProvideMapFactory(Provider<ExpertOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ExpertOrderModule_ProvideMapFactory create(
      Provider<ExpertOrderContract.View> viewProvider) {
    return new ExpertOrderModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ExpertOrderContract.View view) {
    // A null map from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ExpertOrderModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
