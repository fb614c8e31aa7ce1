/*
 * Turns ExpertOrderModule.provideLayoutManager into a Factory. Each get() pulls the view from its
 * Provider and builds a new LinearLayoutManager through the module method. A null result is
 * rejected. No instance is reused between calls.
 */
package com.gallavio.td_order.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.contract.ExpertOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertOrderModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExpertOrderContract.View> viewProvider;

  public ExpertOrderModule_ProvideLayoutManagerFactory(
      Provider<ExpertOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module calls getActivityF on this view right away, so its context must already be
    // available.
    return provideLayoutManager(viewProvider.get());
  }

  public static ExpertOrderModule_ProvideLayoutManagerFactory create(
      Provider<ExpertOrderContract.View> viewProvider) {
    return new ExpertOrderModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null layout manager throws NullPointerException with the message below.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ExpertOrderContract.View view) {
    return Preconditions.checkNotNull(
        ExpertOrderModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
