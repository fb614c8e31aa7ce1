/*
 * Provides the square screen's String-to-String map. get() obtains the view from viewProvider,
 * IdcSquareModule.provideMap answers with a new empty HashMap, and the static provideMap would
 * throw a NullPointerException on a null result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.IdcSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdcSquareModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * Consulted on each get() call, although provideMap never reads the view itself.
   */
  private final Provider<IdcSquareContract.View> viewProvider;

  public IdcSquareModule_ProvideMapFactory(Provider<IdcSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Separate calls give separate empty maps, since this factory keeps no instance.
    return provideMap(viewProvider.get());
  }

  public static IdcSquareModule_ProvideMapFactory create(
      Provider<IdcSquareContract.View> viewProvider) {
    return new IdcSquareModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(IdcSquareContract.View view) {
    return Preconditions.checkNotNull(
        IdcSquareModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
