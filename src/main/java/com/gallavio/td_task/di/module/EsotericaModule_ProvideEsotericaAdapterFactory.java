/*
 * Provides the esoterica list adapter. get() fetches the view from viewProvider, passes it to
 * EsotericaModule.provideEsotericaAdapter and returns the result after the static helper's null
 * check, which throws NullPointerException on null. Only the provider is stored, so each get()
 * builds a new adapter with layout task_item_esoterica_list unless an outer scope reuses one.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EsotericaModule_ProvideEsotericaAdapterFactory implements Factory<EsotericaListAdapter> {
  private final Provider<EsotericaContract.View> viewProvider;

  public EsotericaModule_ProvideEsotericaAdapterFactory(
      Provider<EsotericaContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EsotericaListAdapter get() {
    return provideEsotericaAdapter(viewProvider.get());
  }

  public static EsotericaModule_ProvideEsotericaAdapterFactory create(
      Provider<EsotericaContract.View> viewProvider) {
    return new EsotericaModule_ProvideEsotericaAdapterFactory(viewProvider);
  }

  public static EsotericaListAdapter provideEsotericaAdapter(EsotericaContract.View view) {
    return Preconditions.checkNotNull(EsotericaModule.provideEsotericaAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
