/*
 * Supplies the merchant-application String map. get() obtains the View from viewProvider, and
 * provideMap returns EnterMerchantModule's new HashMap only after confirming it is not null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterMerchantModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EnterMerchantContract.View> viewProvider;

  public EnterMerchantModule_ProvideMapFactory(Provider<EnterMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Since nothing is cached, each call creates another empty map.
    return provideMap(viewProvider.get());
  }

  public static EnterMerchantModule_ProvideMapFactory create(
      Provider<EnterMerchantContract.View> viewProvider) {
    return new EnterMerchantModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EnterMerchantContract.View view) {
    // A null result raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(EnterMerchantModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
