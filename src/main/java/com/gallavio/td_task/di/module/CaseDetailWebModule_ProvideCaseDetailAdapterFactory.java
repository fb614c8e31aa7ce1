/*
 * Produces the case detail web adapter for injection. get() pulls the view from the stored
 * provider and passes it to CaseDetailWebModule.provideCaseDetailAdapter, and the static helper
 * rejects a null result. create() wraps a provider in a new factory. Nothing is cached, so each
 * get() builds a fresh adapter unless an outer scope holds on to one.
 */
package com.gallavio.td_task.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseDetailWebModule_ProvideCaseDetailAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<CaseDetailWebContract.View> taskViewProvider;

  public CaseDetailWebModule_ProvideCaseDetailAdapterFactory(
      Provider<CaseDetailWebContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideCaseDetailAdapter(taskViewProvider.get());
  }

  public static CaseDetailWebModule_ProvideCaseDetailAdapterFactory create(
      Provider<CaseDetailWebContract.View> taskViewProvider) {
    return new CaseDetailWebModule_ProvideCaseDetailAdapterFactory(taskViewProvider);
  }

  public static BaseQuickAdapter provideCaseDetailAdapter(CaseDetailWebContract.View taskView) {
    // Throws NullPointerException with this message if the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(CaseDetailWebModule.provideCaseDetailAdapter(taskView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
