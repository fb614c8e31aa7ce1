/*
 * Supplies WithdrawModule's map binding to Dagger: create builds the factory around a view
 * provider, and get pulls a view and calls the static provideMap, which delegates to
 * WithdrawModule.provideMap.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WithdrawModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<WithdrawContract.View> viewProvider;

  public WithdrawModule_ProvideMapFactory(Provider<WithdrawContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static WithdrawModule_ProvideMapFactory create(
      Provider<WithdrawContract.View> viewProvider) {
    return new WithdrawModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(WithdrawContract.View view) {
    // That method returns a new HashMap, so checkNotNull passes it through unchanged.
    return Preconditions.checkNotNull(
        WithdrawModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
