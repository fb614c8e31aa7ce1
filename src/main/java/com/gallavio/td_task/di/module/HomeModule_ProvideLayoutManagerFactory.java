/*
 * Supplies a RecyclerView.LayoutManager on demand. get() pulls the contract view from viewProvider
 * and hands it to HomeModule.provideLayoutManager, and the static provideLayoutManager rejects a
 * null result.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideLayoutManagerFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched anew on every call and nothing is stored here, so two get() calls run
    // the module method twice.
    return provideLayoutManager(viewProvider.get());
  }

  public static HomeModule_ProvideLayoutManagerFactory create(
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HomeContract.View view) {
    return Preconditions.checkNotNull(
        HomeModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
