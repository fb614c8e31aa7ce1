/*
 * Exposes IdcNameCardModule.provideLayoutManager as a Dagger Factory: get() resolves the View, and
 * the static method builds a LinearLayoutManager from its getActivityF() context, throwing a
 * NullPointerException if the result is null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdcNameCardModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<IdcNameCardContract.View> viewProvider;

  public IdcNameCardModule_ProvideLayoutManagerFactory(
      Provider<IdcNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching happens here: each call creates a new layout manager from whatever context the
    // View returns at that moment.
    return provideLayoutManager(viewProvider.get());
  }

  public static IdcNameCardModule_ProvideLayoutManagerFactory create(
      Provider<IdcNameCardContract.View> viewProvider) {
    return new IdcNameCardModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(IdcNameCardContract.View view) {
    return Preconditions.checkNotNull(
        IdcNameCardModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
