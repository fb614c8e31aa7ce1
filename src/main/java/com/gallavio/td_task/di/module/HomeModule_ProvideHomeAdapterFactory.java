package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HomeListAdapter by passing the HomeContract.View from its provider to
 * HomeModule.provideHomeAdapter.
 */
public final class HomeModule_ProvideHomeAdapterFactory implements Factory<HomeListAdapter> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideHomeAdapterFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeListAdapter get() {
    // The view is fetched again on each call, and a new adapter is built every time, unless the
    // component caches it.
    return provideHomeAdapter(viewProvider.get());
  }

  public static HomeModule_ProvideHomeAdapterFactory create(
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvideHomeAdapterFactory(viewProvider);
  }

  public static HomeListAdapter provideHomeAdapter(HomeContract.View view) {
    // A null adapter from HomeModule is turned into a NullPointerException with this message, so
    // no null adapter reaches an injection site.
    return Preconditions.checkNotNull(HomeModule.provideHomeAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
