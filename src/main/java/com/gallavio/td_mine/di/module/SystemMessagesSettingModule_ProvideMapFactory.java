/*
 * Dagger factory for the system messages setting Map<String, Object>: get() fetches the View from
 * viewProvider and feeds it to the static provideMap, which calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SystemMessagesSettingModule_ProvideMapFactory implements Factory<Map<String, Object>> {
  private final Provider<SystemMessagesSettingContract.View> viewProvider;

  public SystemMessagesSettingModule_ProvideMapFactory(
      Provider<SystemMessagesSettingContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, Object> get() {  
    // Each call gets a new empty map from the module; keeping one per scope is not done by this
    // class.
    return provideMap(viewProvider.get());
  }

  public static SystemMessagesSettingModule_ProvideMapFactory create(
      Provider<SystemMessagesSettingContract.View> viewProvider) {  
    return new SystemMessagesSettingModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, Object> provideMap(SystemMessagesSettingContract.View view) {  
    return Preconditions.checkNotNull(SystemMessagesSettingModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
