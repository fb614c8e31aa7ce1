package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the IDC name card adapter binding, returned as its concrete type.
 */
public final class IdcNameCardModule_ProvideIdcNameCardListAdapterFactory
    implements Factory<IdcNameCardListAdapter> {
  private final Provider<IdcNameCardContract.View> taskViewProvider;

  public IdcNameCardModule_ProvideIdcNameCardListAdapterFactory(
      Provider<IdcNameCardContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public IdcNameCardListAdapter get() {
    // Resolves the view, which the module method then ignores.
    return provideIdcNameCardListAdapter(taskViewProvider.get());
  }

  public static IdcNameCardModule_ProvideIdcNameCardListAdapterFactory create(
      Provider<IdcNameCardContract.View> taskViewProvider) {
    return new IdcNameCardModule_ProvideIdcNameCardListAdapterFactory(taskViewProvider);
  }

  public static IdcNameCardListAdapter provideIdcNameCardListAdapter(
      IdcNameCardContract.View view) {
    // Null check keeps the non-nullable binding contract.
    return Preconditions.checkNotNull(
        IdcNameCardModule.provideIdcNameCardListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
