/*
 * Adapts ApplyListModule.provideApplyListAdapter to a Factory of BaseQuickAdapter: get fetches the
 * view from viewProvider and passes it through the static helper, which calls the module and fails
 * on a null adapter.
 */
package com.gallavio.td_task.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.contract.ApplyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyListModule_ProvideApplyListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<ApplyListContract.View> viewProvider;

  public ApplyListModule_ProvideApplyListAdapterFactory(
      Provider<ApplyListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // Every call builds a fresh adapter; nothing is held between calls.
    return provideApplyListAdapter(viewProvider.get());
  }

  public static ApplyListModule_ProvideApplyListAdapterFactory create(
      Provider<ApplyListContract.View> viewProvider) {
    return new ApplyListModule_ProvideApplyListAdapterFactory(viewProvider);
  }

  public static BaseQuickAdapter provideApplyListAdapter(ApplyListContract.View view) {
    // A null from the module raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ApplyListModule.provideApplyListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
