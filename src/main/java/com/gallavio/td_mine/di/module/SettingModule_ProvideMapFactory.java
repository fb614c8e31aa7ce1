/*
 * Dagger factory for the setting screen's Map<String, String>: get() reads the View from its
 * provider and passes it to the static provideMap, which calls the module and checks the result is
 * non-null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<SettingContract.View> viewProvider;

  public SettingModule_ProvideMapFactory(Provider<SettingContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {  
    // Each call yields a fresh empty map; nothing is cached here.
    return provideMap(viewProvider.get());
  }

  public static SettingModule_ProvideMapFactory create(Provider<SettingContract.View> viewProvider) {  
    return new SettingModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(SettingContract.View view) {  
    return Preconditions.checkNotNull(SettingModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
