/*
 * Factory that Dagger uses for WalletModule's map: get takes a view from viewProvider, the static
 * provideMap forwards it to WalletModule.provideMap, and a null result is rejected with a
 * NullPointerException.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WalletModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<WalletContract.View> viewProvider;

  public WalletModule_ProvideMapFactory(Provider<WalletContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Keeps no instance, so every call creates another HashMap.
    return provideMap(viewProvider.get());
  }

  public static WalletModule_ProvideMapFactory create(Provider<WalletContract.View> viewProvider) {
    return new WalletModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(WalletContract.View view) {
    return Preconditions.checkNotNull(
        WalletModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
