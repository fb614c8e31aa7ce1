/*
 * Supplies the case list layout manager. get() asks viewProvider for the current view, passes it
 * to CaseListModule.provideLayoutManager and returns the result after a null check. create() just
 * wraps the provider and the factory stores nothing else, so two get() calls give two separate
 * LinearLayoutManager objects.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.CaseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CaseListContract.View> viewProvider;

  public CaseListModule_ProvideLayoutManagerFactory(
      Provider<CaseListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static CaseListModule_ProvideLayoutManagerFactory create(
      Provider<CaseListContract.View> viewProvider) {
    return new CaseListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CaseListContract.View view) {
    // A null result stops here with a NullPointerException rather than reaching the RecyclerView.
    return Preconditions.checkNotNull(CaseListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
