/*
 * Exposes BellChildModule.provideMap as a Factory: get resolves the view, then the static helper
 * calls the module and checks the map is non-null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.BellChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BellChildModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<BellChildContract.View> viewProvider;

  public BellChildModule_ProvideMapFactory(Provider<BellChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call returns another empty HashMap.
    return provideMap(viewProvider.get());
  }

  public static BellChildModule_ProvideMapFactory create(
      Provider<BellChildContract.View> viewProvider) {
    return new BellChildModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(BellChildContract.View view) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        BellChildModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
