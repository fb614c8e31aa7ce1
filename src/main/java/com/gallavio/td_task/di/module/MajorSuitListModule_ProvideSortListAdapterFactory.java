package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MajorSuitListModule_ProvideSortListAdapterFactory implements Factory<MajorSuitListAdapter> {
  private final Provider<MajorSuitListContract.View> caseViewProvider;

  public MajorSuitListModule_ProvideSortListAdapterFactory(
      Provider<MajorSuitListContract.View> caseViewProvider) {
    this.caseViewProvider = caseViewProvider;
  }

  @Override
  public MajorSuitListAdapter get() {
    // The field named caseViewProvider supplies the MajorSuit view, and it is used as is.
    return provideSortListAdapter(caseViewProvider.get());
  }

  public static MajorSuitListModule_ProvideSortListAdapterFactory create(
      Provider<MajorSuitListContract.View> caseViewProvider) {
    return new MajorSuitListModule_ProvideSortListAdapterFactory(caseViewProvider);
  }

  public static MajorSuitListAdapter provideSortListAdapter(MajorSuitListContract.View view) {
    // A null adapter fails here with a NullPointerException, since provideSortListAdapter is not
    // @Nullable.
    return Preconditions.checkNotNull(
        MajorSuitListModule.provideSortListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
