/*
 * Dagger factory that builds the GankHome adapter on demand. Each get() pulls the item list from
 * its provider and hands it to GankHomeModule.provideGankHomeAdapter. create() serves the provider
 * path, and the static method lets generated code call the module directly.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GankHomeModule_ProvideGankHomeAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * This provider is read on every get(), so any sharing of the list depends on the provider the
   * component passes in.
   */
  private final Provider<List<GankItemBean>> listProvider;

  public GankHomeModule_ProvideGankHomeAdapterFactory(Provider<List<GankItemBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideGankHomeAdapter(listProvider.get());
  }

  public static GankHomeModule_ProvideGankHomeAdapterFactory create(
      Provider<List<GankItemBean>> listProvider) {
    return new GankHomeModule_ProvideGankHomeAdapterFactory(listProvider);
  }

  /**
   * A null result from the module ends here in a NullPointerException that carries the given
   * message.
   */
  public static RecyclerView.Adapter provideGankHomeAdapter(List<GankItemBean> list) {
    return Preconditions.checkNotNull(
        GankHomeModule.provideGankHomeAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
