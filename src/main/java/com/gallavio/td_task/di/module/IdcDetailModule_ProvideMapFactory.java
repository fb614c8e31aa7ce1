/*
 * Provides the detail screen's String-to-String map. get() pulls the view from viewProvider,
 * IdcDetailModule.provideMap returns a fresh empty HashMap, and the static provideMap refuses a
 * null result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.IdcDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdcDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<IdcDetailContract.View> viewProvider;

  public IdcDetailModule_ProvideMapFactory(Provider<IdcDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call here returns a distinct empty map, so entries put into one are not seen through
    // another.
    return provideMap(viewProvider.get());
  }

  public static IdcDetailModule_ProvideMapFactory create(
      Provider<IdcDetailContract.View> viewProvider) {
    return new IdcDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(IdcDetailContract.View view) {
    return Preconditions.checkNotNull(
        IdcDetailModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
