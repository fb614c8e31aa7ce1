/*
 * Hands out the case list adapter. get() reads the view from caseViewProvider and calls
 * CaseListModule.provideCaseListAdapter, which builds the adapter and attaches its click listener.
 * The static helper turns a null return into a NullPointerException. The factory holds only the
 * provider, so each get() yields a new adapter with its own listener unless an outer scope caches
 * it.
 */
package com.gallavio.td_task.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public final class CaseListModule_ProvideCaseListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<CaseListContract.View> caseViewProvider;

  public CaseListModule_ProvideCaseListAdapterFactory(
      Provider<CaseListContract.View> caseViewProvider) {
    this.caseViewProvider = caseViewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideCaseListAdapter(caseViewProvider.get());
  }

  public static CaseListModule_ProvideCaseListAdapterFactory create(
      Provider<CaseListContract.View> caseViewProvider) {
    return new CaseListModule_ProvideCaseListAdapterFactory(caseViewProvider);
  }

  public static BaseQuickAdapter provideCaseListAdapter(CaseListContract.View caseView) {
    return Preconditions.checkNotNull(CaseListModule.provideCaseListAdapter(caseView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
