/*
 * Supplies the esoterica list layout manager. get() asks viewProvider for the view and forwards it
 * to EsotericaModule.provideLayoutManager, and the static helper refuses a null result with a
 * NullPointerException. create() only wraps the provider, and nothing is cached, so repeated get()
 * calls return distinct LinearLayoutManager objects.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.EsotericaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EsotericaModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<EsotericaContract.View> viewProvider;

  public EsotericaModule_ProvideLayoutManagerFactory(
      Provider<EsotericaContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static EsotericaModule_ProvideLayoutManagerFactory create(
      Provider<EsotericaContract.View> viewProvider) {
    return new EsotericaModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(EsotericaContract.View view) {
    return Preconditions.checkNotNull(EsotericaModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
