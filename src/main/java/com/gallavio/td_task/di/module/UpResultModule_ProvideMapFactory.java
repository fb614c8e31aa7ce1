/*
 * Exposes UpResultModule.provideMap as a Factory. Each get call obtains the View from viewProvider
 * and passes it through the static provideMap, which rejects a null map.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.UpResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UpResultModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<UpResultContract.View> viewProvider;

  public UpResultModule_ProvideMapFactory(Provider<UpResultContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static UpResultModule_ProvideMapFactory create(Provider<UpResultContract.View> viewProvider) {
    return new UpResultModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(UpResultContract.View view) {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(UpResultModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
