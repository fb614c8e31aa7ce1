/*
 * Adapts BellChildModule.provideLayoutManager to a Factory: get resolves the view from
 * viewProvider and the static helper builds the layout manager through the module, rejecting null.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.BellChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BellChildModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<BellChildContract.View> viewProvider;

  public BellChildModule_ProvideLayoutManagerFactory(Provider<BellChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched per call because the layout manager is created from its getActivityF()
    // context.
    return provideLayoutManager(viewProvider.get());
  }

  public static BellChildModule_ProvideLayoutManagerFactory create(
      Provider<BellChildContract.View> viewProvider) {
    return new BellChildModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BellChildContract.View view) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        BellChildModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
