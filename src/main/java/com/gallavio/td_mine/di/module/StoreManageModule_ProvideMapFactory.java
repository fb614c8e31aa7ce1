/*
 * Dagger factory for the store manage screen's Map<String, String>. get() obtains the View through
 * viewProvider, then the static provideMap calls StoreManageModule.provideMap and fails with
 * NullPointerException if it returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.StoreManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class StoreManageModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<StoreManageContract.View> viewProvider;

  public StoreManageModule_ProvideMapFactory(Provider<StoreManageContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {  
    // The View is resolved on every call before the module method runs, so the View binding must
    // be available first.
    return provideMap(viewProvider.get());
  }

  public static StoreManageModule_ProvideMapFactory create(Provider<StoreManageContract.View> viewProvider) {  
    return new StoreManageModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(StoreManageContract.View view) {  
    return Preconditions.checkNotNull(StoreManageModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
