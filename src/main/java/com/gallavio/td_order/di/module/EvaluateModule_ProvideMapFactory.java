/*
 * Turns EvaluateModule.provideMap into a Factory. Each get() asks its Provider for the view,
 * passes it to the module method and checks the result for null. The class holds no cached map, so
 * every call returns a newly built one.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.EvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class EvaluateModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EvaluateContract.View> viewProvider;

  public EvaluateModule_ProvideMapFactory(Provider<EvaluateContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static EvaluateModule_ProvideMapFactory create(
      Provider<EvaluateContract.View> viewProvider) {
    return new EvaluateModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EvaluateContract.View view) {
    // A null map from the module throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        EvaluateModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
