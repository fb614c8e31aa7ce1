/*
 * Supplies the ranking screen's RecyclerView.LayoutManager by calling
 * RankingListModule.provideLayoutManager with the view from viewProvider. Callers receive the
 * abstract LayoutManager type, though the module builds a LinearLayoutManager. The factory caches
 * nothing, so every get() creates a new manager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.RankingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<RankingListContract.View> viewProvider;

  public RankingListModule_ProvideLayoutManagerFactory(
      Provider<RankingListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is looked up per call, so its activity must be available at injection time.
    return provideLayoutManager(viewProvider.get());
  }

  public static RankingListModule_ProvideLayoutManagerFactory create(
      Provider<RankingListContract.View> viewProvider) {
    return new RankingListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(RankingListContract.View view) {
    // A null manager raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        RankingListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
