/*
 * Turns ExpertOrderDetailModule.provideMap into a Factory. Each get() asks the stored Provider for
 * the view, calls the module method with it and rejects a null map. Nothing is cached in this
 * class, so every get() builds a new empty map.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ExpertOrderDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExpertOrderDetailContract.View> viewProvider;

  public ExpertOrderDetailModule_ProvideMapFactory(
      Provider<ExpertOrderDetailContract.View> viewProvider) {
    // Only the Provider is stored here; the view itself is resolved on each get().
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ExpertOrderDetailModule_ProvideMapFactory create(
      Provider<ExpertOrderDetailContract.View> viewProvider) {
    return new ExpertOrderDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ExpertOrderDetailContract.View view) {
    // A null map from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ExpertOrderDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
