/*
 * Supplies a HomeGoodsChildListAdapter to the injector by taking the GoodsListContract.View from
 * its provider and passing it to GoodsListModule.provideHomeGoodsAdapter. The static methods let
 * callers create the factory, or get the adapter directly, without holding a factory instance.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsChildListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvideHomeGoodsAdapterFactory implements Factory<HomeGoodsChildListAdapter> {
  private final Provider<GoodsListContract.View> viewProvider;

  public GoodsListModule_ProvideHomeGoodsAdapterFactory(
      Provider<GoodsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeGoodsChildListAdapter get() {
    // The view is fetched again on every call, and the module method runs each time. Any reuse of
    // one adapter per scope has to come from outside this class.
    return provideHomeGoodsAdapter(viewProvider.get());
  }

  public static GoodsListModule_ProvideHomeGoodsAdapterFactory create(
      Provider<GoodsListContract.View> viewProvider) {
    return new GoodsListModule_ProvideHomeGoodsAdapterFactory(viewProvider);
  }

  public static HomeGoodsChildListAdapter provideHomeGoodsAdapter(GoodsListContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message. Injection sites therefore never see a null adapter.
    return Preconditions.checkNotNull(GoodsListModule.provideHomeGoodsAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
