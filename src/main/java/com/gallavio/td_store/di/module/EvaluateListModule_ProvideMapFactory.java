/*
 * Wraps EvaluateListModule.provideMap as a Dagger Factory. get pulls the view from the stored
 * provider on every call and passes it through the static method to the module. A null map from
 * the module raises a NullPointerException with the message below. Each get yields a new empty
 * HashMap, because this class caches nothing.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EvaluateListContract.View> viewProvider;

  public EvaluateListModule_ProvideMapFactory(Provider<EvaluateListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static EvaluateListModule_ProvideMapFactory create(
      Provider<EvaluateListContract.View> viewProvider) {
    return new EvaluateListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EvaluateListContract.View view) {
    return Preconditions.checkNotNull(
        EvaluateListModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
