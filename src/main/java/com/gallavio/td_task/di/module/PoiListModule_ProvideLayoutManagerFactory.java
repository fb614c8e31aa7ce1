/*
 * Delivers the Poi list's LayoutManager: get() resolves the view from viewProvider and calls
 * PoiListModule.provideLayoutManager, which builds a LinearLayoutManager from view.getActivityF(),
 * then null-checks it. create() builds the factory around a provider.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.PoiListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PoiListContract.View> viewProvider;

  public PoiListModule_ProvideLayoutManagerFactory(Provider<PoiListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static PoiListModule_ProvideLayoutManagerFactory create(
      Provider<PoiListContract.View> viewProvider) {
    return new PoiListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PoiListContract.View view) {
    // Throws NullPointerException with this message on a null module result; the shown module
    // never returns null.
    return Preconditions.checkNotNull(
        PoiListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
