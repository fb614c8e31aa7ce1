/*
 * Wraps MyStoreModule.provideMap as a Dagger Factory. Each get fetches the view from the stored
 * provider and passes it through the static method, which calls the module and throws a
 * NullPointerException on a null map. The class stores nothing but the provider, so each get
 * returns a new empty map.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.MyStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MyStoreModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<MyStoreContract.View> viewProvider;

  public MyStoreModule_ProvideMapFactory(Provider<MyStoreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static MyStoreModule_ProvideMapFactory create(
      Provider<MyStoreContract.View> viewProvider) {
    return new MyStoreModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(MyStoreContract.View view) {
    return Preconditions.checkNotNull(
        MyStoreModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
