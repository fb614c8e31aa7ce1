/*
 * Provides the esoterica merchant list adapter. get() reads the view from viewProvider, passes it
 * to EsotericaMerchantModule.provideEsotericaMerchantAdapter and returns the result once the
 * static helper has confirmed it is not null. The factory keeps only the provider, so every get()
 * builds a new adapter with layout task_item_esoterica_merchant_list. Sharing one per activity
 * depends on a scope applied around this factory.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaMerchantListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory implements Factory<EsotericaMerchantListAdapter> {
  private final Provider<EsotericaMerchantContract.View> viewProvider;

  public EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EsotericaMerchantListAdapter get() {
    return provideEsotericaMerchantAdapter(viewProvider.get());
  }

  public static EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory create(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    return new EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory(viewProvider);
  }

  public static EsotericaMerchantListAdapter provideEsotericaMerchantAdapter(
      EsotericaMerchantContract.View view) {
    return Preconditions.checkNotNull(EsotericaMerchantModule.provideEsotericaMerchantAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
