/*
 * Dagger factory for the GankHome RecyclerView layout manager. Each get() asks the view provider
 * for the current GankHomeContract.View and passes it to GankHomeModule.provideLayoutManager,
 * which builds a two-column grid from that view's activity.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.GankHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GankHomeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is fetched through this provider on each get() rather than being stored.
   */
  private final Provider<GankHomeContract.View> viewProvider;

  public GankHomeModule_ProvideLayoutManagerFactory(Provider<GankHomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * This factory does no caching, so each call yields a new GridLayoutManager; a single instance
   * per activity comes only if the component wraps the factory in a scoped provider.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the list factory, which reuses one instance.
   */
  public static GankHomeModule_ProvideLayoutManagerFactory create(
      Provider<GankHomeContract.View> viewProvider) {
    return new GankHomeModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(GankHomeContract.View view) {
    // A null from GankHomeModule.provideLayoutManager fails here with a NullPointerException, because
    // the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        GankHomeModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
