/*
 * Exposes UpContentModule.provideMap as a Factory. get pulls a View from viewProvider and passes
 * it through the static provideMap, which rejects a null map.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.UpContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UpContentModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<UpContentContract.View> viewProvider;

  public UpContentModule_ProvideMapFactory(Provider<UpContentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static UpContentModule_ProvideMapFactory create(Provider<UpContentContract.View> viewProvider) {
    return new UpContentModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(UpContentContract.View view) {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(UpContentModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
