/*
 * Supplies a RecyclerView.LayoutManager for the goods list by passing the GoodsListContract.View
 * from its provider to GoodsListModule.provideLayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.GoodsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<GoodsListContract.View> viewProvider;

  public GoodsListModule_ProvideLayoutManagerFactory(
      Provider<GoodsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() asks the provider for the view again and builds through the module method again.
    // Nothing is cached here, so repeated calls can return distinct layout managers.
    return provideLayoutManager(viewProvider.get());
  }

  public static GoodsListModule_ProvideLayoutManagerFactory create(
      Provider<GoodsListContract.View> viewProvider) {
    return new GoodsListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(GoodsListContract.View view) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null injection.
    return Preconditions.checkNotNull(GoodsListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
