package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdcSquareModule_ProvideIdcSquareListAdapterFactory implements Factory<IdcSquareListAdapter> {
  private final Provider<IdcSquareContract.View> caseViewProvider;

  public IdcSquareModule_ProvideIdcSquareListAdapterFactory(
      Provider<IdcSquareContract.View> caseViewProvider) {
    this.caseViewProvider = caseViewProvider;
  }

  @Override
  public IdcSquareListAdapter get() {
    // The field is named caseViewProvider but holds the IdcSquare view provider, and it is used as
    // is.
    return provideIdcSquareListAdapter(caseViewProvider.get());
  }

  public static IdcSquareModule_ProvideIdcSquareListAdapterFactory create(
      Provider<IdcSquareContract.View> caseViewProvider) {
    return new IdcSquareModule_ProvideIdcSquareListAdapterFactory(caseViewProvider);
  }

  public static IdcSquareListAdapter provideIdcSquareListAdapter(IdcSquareContract.View view) {
    // Fails with a NullPointerException if IdcSquareModule.provideIdcSquareListAdapter returns
    // null, since that method is not @Nullable.
    return Preconditions.checkNotNull(
        IdcSquareModule.provideIdcSquareListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
