/*
 * Dagger factory for the layout manager from ExpertModule. get() asks the provider for the View
 * each time, calls the static module method and rejects a null result through checkNotNull.
 * Nothing is cached here, so every get() yields a new LinearLayoutManager.
 */
package com.gallavio.td_expert.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_expert.mvp.contract.ExpertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExpertContract.View> viewProvider;

  public ExpertModule_ProvideLayoutManagerFactory(Provider<ExpertContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static ExpertModule_ProvideLayoutManagerFactory create(
      Provider<ExpertContract.View> viewProvider) {
    return new ExpertModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Public and static, so callers can build a layout manager from a View without going through a
   * Provider.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ExpertContract.View view) {
    return Preconditions.checkNotNull(ExpertModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
