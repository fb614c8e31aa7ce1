/*
 * Produces the home-new list's layout manager. get() takes the current view from viewProvider and
 * delegates to HomeNewModule.provideLayoutManager, which wraps view.getActivityF() in a
 * FullyLinearLayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.HomeNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeNewModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomeNewContract.View> viewProvider;

  public HomeNewModule_ProvideLayoutManagerFactory(Provider<HomeNewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call builds a new manager; the factory holds only the provider, so nothing here reuses
    // an earlier result.
    return provideLayoutManager(viewProvider.get());
  }

  public static HomeNewModule_ProvideLayoutManagerFactory create(
      Provider<HomeNewContract.View> viewProvider) {
    return new HomeNewModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HomeNewContract.View view) {
    return Preconditions.checkNotNull(
        HomeNewModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
