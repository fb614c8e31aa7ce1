/*
 * Supplies the expert square Map<String, String>. get() takes the view from viewProvider, passes
 * it to ExpertSquareModule.provideMap, which returns a new empty HashMap, and the static helper
 * rejects null with a NullPointerException. Without an outer scope, each get() returns its own
 * empty map, so entries added to one are not visible through another.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.ExpertSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertSquareModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ExpertSquareContract.View> viewProvider;

  public ExpertSquareModule_ProvideMapFactory(Provider<ExpertSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ExpertSquareModule_ProvideMapFactory create(
      Provider<ExpertSquareContract.View> viewProvider) {
    return new ExpertSquareModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ExpertSquareContract.View view) {
    return Preconditions.checkNotNull(ExpertSquareModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
