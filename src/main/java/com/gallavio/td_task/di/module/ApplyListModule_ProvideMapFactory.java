/*
 * Adapts ApplyListModule.provideMap to a Factory: get resolves the view, then the static helper
 * calls the module and checks the map is non-null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.ApplyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ApplyListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ApplyListContract.View> viewProvider;

  public ApplyListModule_ProvideMapFactory(Provider<ApplyListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call returns a distinct empty HashMap.
    return provideMap(viewProvider.get());
  }

  public static ApplyListModule_ProvideMapFactory create(
      Provider<ApplyListContract.View> viewProvider) {
    return new ApplyListModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ApplyListContract.View view) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ApplyListModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
