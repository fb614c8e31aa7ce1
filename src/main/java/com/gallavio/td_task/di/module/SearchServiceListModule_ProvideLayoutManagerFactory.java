/*
 * Supplies the search service list's RecyclerView.LayoutManager by delegating to
 * SearchServiceListModule.provideLayoutManager. The view is pulled from viewProvider on each
 * get(), and a new LinearLayoutManager is built every time, because this class stores no result.
 * The static method makes sure a null manager never reaches the injection site.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.SearchServiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SearchServiceListContract.View> viewProvider;

  public SearchServiceListModule_ProvideLayoutManagerFactory(
      Provider<SearchServiceListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is requested on each call, so it must be able to return its activity whenever the
    // manager is injected.
    return provideLayoutManager(viewProvider.get());
  }

  public static SearchServiceListModule_ProvideLayoutManagerFactory create(
      Provider<SearchServiceListContract.View> viewProvider) {
    return new SearchServiceListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SearchServiceListContract.View view) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        SearchServiceListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
