/*
 * Hands Dagger the merchant square screen's String-to-String map by routing the view from
 * viewProvider into MerchantSquareModule.provideMap, which returns a new empty HashMap. The static
 * provideMap serves callers that already hold a view.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MerchantSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MerchantSquareModule_ProvideMapFactory
    implements Factory<Map<String, String>> {
  private final Provider<MerchantSquareContract.View> viewProvider;

  public MerchantSquareModule_ProvideMapFactory(Provider<MerchantSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Returns a new empty map per call; this class keeps no map between calls.
    return provideMap(viewProvider.get());
  }

  public static MerchantSquareModule_ProvideMapFactory create(
      Provider<MerchantSquareContract.View> viewProvider) {
    return new MerchantSquareModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(MerchantSquareContract.View view) {
    return Preconditions.checkNotNull(
        MerchantSquareModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
