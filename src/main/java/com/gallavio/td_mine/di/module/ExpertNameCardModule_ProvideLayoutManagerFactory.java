/*
 * Exposes ExpertNameCardModule.provideLayoutManager as a Dagger Factory: get() resolves the View
 * from its provider, and the static method builds the layout manager from it, rejecting a null
 * result with a NullPointerException.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertNameCardModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExpertNameCardContract.View> viewProvider;

  public ExpertNameCardModule_ProvideLayoutManagerFactory(
      Provider<ExpertNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call creates a new LinearLayoutManager from view.getActivityF(), so the View must be
    // able to supply that context whenever get() runs.
    return provideLayoutManager(viewProvider.get());
  }

  public static ExpertNameCardModule_ProvideLayoutManagerFactory create(
      Provider<ExpertNameCardContract.View> viewProvider) {
    return new ExpertNameCardModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ExpertNameCardContract.View view) {
    return Preconditions.checkNotNull(
        ExpertNameCardModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
