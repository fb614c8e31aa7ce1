/*
 * Supplies the sort list screen's layout manager. get() fetches the view from viewProvider and
 * calls HomeSortListModule.provideLayoutManager, which builds a LinearLayoutManager from
 * view.getActivityF(); the static helper rejects null.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.HomeSortListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeSortListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Source of the contract view, consulted only inside get().
   */
  private final Provider<HomeSortListContract.View> viewProvider;

  public HomeSortListModule_ProvideLayoutManagerFactory(
      Provider<HomeSortListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is requested before the module call, so a failing view provider stops construction
    // before any layout manager exists.
    return provideLayoutManager(viewProvider.get());
  }

  public static HomeSortListModule_ProvideLayoutManagerFactory create(
      Provider<HomeSortListContract.View> viewProvider) {
    return new HomeSortListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HomeSortListContract.View view) {
    return Preconditions.checkNotNull(
        HomeSortListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
