/*
 * Supplies the esoterica merchant Map<String, String>. get() takes the view from viewProvider and
 * passes it to EsotericaMerchantModule.provideMap, which returns a new empty HashMap, and the
 * static helper rejects null. Without a scope around this factory, each get() yields a separate
 * empty map and entries do not carry over between them.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;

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
public final class EsotericaMerchantModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EsotericaMerchantContract.View> viewProvider;

  public EsotericaMerchantModule_ProvideMapFactory(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static EsotericaMerchantModule_ProvideMapFactory create(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    return new EsotericaMerchantModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EsotericaMerchantContract.View view) {
    return Preconditions.checkNotNull(EsotericaMerchantModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
