/*
 * Turns ExpertListModule.provideLayoutManager into a Factory. Each get() pulls the view from its
 * Provider and builds a new LinearLayoutManager through the module method. A null result is
 * rejected. No instance is kept between calls.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.contract.ExpertListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExpertListContract.View> viewProvider;

  public ExpertListModule_ProvideLayoutManagerFactory(
      Provider<ExpertListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module reads getActivityF from this view right away, so the view must have its context
    // ready when this runs.
    return provideLayoutManager(viewProvider.get());
  }

  public static ExpertListModule_ProvideLayoutManagerFactory create(
      Provider<ExpertListContract.View> viewProvider) {
    return new ExpertListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null layout manager throws NullPointerException with the message below.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ExpertListContract.View view) {
    return Preconditions.checkNotNull(
        ExpertListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
