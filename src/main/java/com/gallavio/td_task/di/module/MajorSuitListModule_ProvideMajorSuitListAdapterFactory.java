package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MajorSuitListModule_ProvideMajorSuitListAdapterFactory implements Factory<MajorSuitListAdapter> {
  private final Provider<MajorSuitListContract.View> caseViewProvider;

  public MajorSuitListModule_ProvideMajorSuitListAdapterFactory(
      Provider<MajorSuitListContract.View> caseViewProvider) {
    this.caseViewProvider = caseViewProvider;
  }

  @Override
  public MajorSuitListAdapter get() {
    // The field named caseViewProvider supplies the MajorSuit view, and it is used as is.
    return provideMajorSuitListAdapter(caseViewProvider.get());
  }

  public static MajorSuitListModule_ProvideMajorSuitListAdapterFactory create(
      Provider<MajorSuitListContract.View> caseViewProvider) {
    return new MajorSuitListModule_ProvideMajorSuitListAdapterFactory(caseViewProvider);
  }

  public static MajorSuitListAdapter provideMajorSuitListAdapter(MajorSuitListContract.View view) {
    // A null adapter fails here with a NullPointerException, since provideMajorSuitListAdapter is
    // not @Nullable.
    return Preconditions.checkNotNull(
        MajorSuitListModule.provideMajorSuitListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
