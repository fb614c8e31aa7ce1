/*
 * Exposes InviteModule.provideLayoutManager as a Dagger Factory: get() resolves the View, and the
 * static method builds a FullyLinearLayoutManager from its getActivityF() context, throwing a
 * NullPointerException if the result is null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<InviteContract.View> viewProvider;

  public InviteModule_ProvideLayoutManagerFactory(Provider<InviteContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching happens here: every call creates a new layout manager, so the View must be able
    // to supply its context whenever get() runs.
    return provideLayoutManager(viewProvider.get());
  }

  public static InviteModule_ProvideLayoutManagerFactory create(
      Provider<InviteContract.View> viewProvider) {
    return new InviteModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(InviteContract.View view) {
    return Preconditions.checkNotNull(
        InviteModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
