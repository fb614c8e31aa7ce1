/*
 * Supplies the Map<String, String> from HighGoldModule.provideMap, using the HighGoldContract.View
 * read from its provider.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HighGoldContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class HighGoldModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<HighGoldContract.View> viewProvider;

  public HighGoldModule_ProvideMapFactory(Provider<HighGoldContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // The view is requested on each call. The module then returns a new empty HashMap every time,
    // unless the component caches the result.
    return provideMap(viewProvider.get());
  }

  public static HighGoldModule_ProvideMapFactory create(Provider<HighGoldContract.View> viewProvider) {
    return new HighGoldModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(HighGoldContract.View view) {
    // A null map from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(HighGoldModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
