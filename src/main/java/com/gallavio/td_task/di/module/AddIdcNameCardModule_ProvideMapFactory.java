/*
 * Turns AddIdcNameCardModule.provideMap into a Provider: get resolves the view from viewProvider,
 * then calls the static provideMap, which forwards to the module and rejects a null result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddIdcNameCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<AddIdcNameCardContract.View> viewProvider;

  public AddIdcNameCardModule_ProvideMapFactory(Provider<AddIdcNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No caching here: each call yields another new HashMap.
    return provideMap(viewProvider.get());
  }

  /**
   * Same result as the constructor; the static form is the entry point for callers.
   */
  public static AddIdcNameCardModule_ProvideMapFactory create(
      Provider<AddIdcNameCardContract.View> viewProvider) {
    return new AddIdcNameCardModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(AddIdcNameCardContract.View view) {
    // A null from the module raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        AddIdcNameCardModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
