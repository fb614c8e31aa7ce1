/*
 * Answers Dagger requests for the partake record list's LayoutManager. Each get() resolves the
 * view from viewProvider and hands it to PartakeRecordListModule.provideLayoutManager, which
 * returns a new LinearLayoutManager; the static method performs the same call and null check for
 * callers that already hold a view.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartakeRecordListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PartakeRecordListContract.View> viewProvider;

  public PartakeRecordListModule_ProvideLayoutManagerFactory(Provider<PartakeRecordListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is resolved anew on every call and never stored.
    return provideLayoutManager(viewProvider.get());
  }

  public static PartakeRecordListModule_ProvideLayoutManagerFactory create(
      Provider<PartakeRecordListContract.View> viewProvider) {
    return new PartakeRecordListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PartakeRecordListContract.View view) {
    return Preconditions.checkNotNull(
        PartakeRecordListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
