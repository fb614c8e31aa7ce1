/*
 * Supplies the square list's layout manager. get() resolves the view through viewProvider and
 * delegates to IdcSquareModule.provideLayoutManager, which builds a LinearLayoutManager from
 * view.getActivityF(); a null result is rejected.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.IdcSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdcSquareModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<IdcSquareContract.View> viewProvider;

  public IdcSquareModule_ProvideLayoutManagerFactory(
      Provider<IdcSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached here, so each call creates a separate LinearLayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static IdcSquareModule_ProvideLayoutManagerFactory create(
      Provider<IdcSquareContract.View> viewProvider) {
    return new IdcSquareModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Static form that takes a resolved view and applies the same non-null check.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(IdcSquareContract.View view) {
    return Preconditions.checkNotNull(
        IdcSquareModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
