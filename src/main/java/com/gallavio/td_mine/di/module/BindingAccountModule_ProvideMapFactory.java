/*
 * Factory for the map binding of BindingAccountModule: create stores the view provider, and get
 * reads it and delegates to the static provideMap.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.BindingAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BindingAccountModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<BindingAccountContract.View> viewProvider;

  public BindingAccountModule_ProvideMapFactory(Provider<BindingAccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Produces a new HashMap per call; this class holds no result.
    return provideMap(viewProvider.get());
  }

  public static BindingAccountModule_ProvideMapFactory create(
      Provider<BindingAccountContract.View> viewProvider) {
    return new BindingAccountModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(BindingAccountContract.View view) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        BindingAccountModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
