/*
 * Supplies the submit evaluate screen's Map<String, String> by taking a
 * SubmitEvaluateContract.View from viewProvider on each get and passing it to
 * SubmitEvaluateModule.provideMap; create and the static provideMap expose the same path.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SubmitEvaluateModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<SubmitEvaluateContract.View> viewProvider;

  public SubmitEvaluateModule_ProvideMapFactory(
      Provider<SubmitEvaluateContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static SubmitEvaluateModule_ProvideMapFactory create(
      Provider<SubmitEvaluateContract.View> viewProvider) {
    return new SubmitEvaluateModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(SubmitEvaluateContract.View view) {
    // Since SubmitEvaluateModule.provideMap returns a new HashMap, this check passes and each call
    // hands out its own empty map.
    return Preconditions.checkNotNull(SubmitEvaluateModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
