/*
 * Dagger factory for StarModule's layout manager. get() reads the View from its provider, builds
 * the manager through the static method and fails in checkNotNull if the module returned null. It
 * caches nothing, so each call yields a new LinearLayoutManager.
 */
package com.gallavio.td_expert.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_expert.mvp.contract.StarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<StarContract.View> viewProvider;

  public StarModule_ProvideLayoutManagerFactory(Provider<StarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static StarModule_ProvideLayoutManagerFactory create(
      Provider<StarContract.View> viewProvider) {
    return new StarModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StarContract.View view) {
    return Preconditions.checkNotNull(StarModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
