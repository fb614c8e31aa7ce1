/*
 * Wraps UpdatedModule.provideMap as a Dagger Factory: get pulls a view from viewProvider and
 * passes it to the static provideMap, which can also be called directly without building a
 * factory.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.UpdatedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UpdatedModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<UpdatedContract.View> viewProvider;

  public UpdatedModule_ProvideMapFactory(Provider<UpdatedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static UpdatedModule_ProvideMapFactory create(Provider<UpdatedContract.View> viewProvider) {
    return new UpdatedModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(UpdatedContract.View view) {
    // checkNotNull throws a NullPointerException carrying this message if the module method yields
    // null.
    return Preconditions.checkNotNull(
        UpdatedModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
