/*
 * Supplies the esoterica merchant layout manager. get() hands the view from viewProvider to
 * EsotericaMerchantModule.provideLayoutManager, which builds a LinearLayoutManager on the view's
 * activity. The static helper then rejects null with a NullPointerException. Nothing is cached
 * here, so the view provider is consulted and a new manager is built on every get().
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EsotericaMerchantModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<EsotericaMerchantContract.View> viewProvider;

  public EsotericaMerchantModule_ProvideLayoutManagerFactory(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static EsotericaMerchantModule_ProvideLayoutManagerFactory create(
      Provider<EsotericaMerchantContract.View> viewProvider) {
    return new EsotericaMerchantModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      EsotericaMerchantContract.View view) {
    return Preconditions.checkNotNull(EsotericaMerchantModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
