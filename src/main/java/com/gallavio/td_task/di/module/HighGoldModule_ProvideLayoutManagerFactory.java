/*
 * Supplies a RecyclerView.LayoutManager by forwarding the HighGoldContract.View from its provider
 * to HighGoldModule.provideLayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.HighGoldContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HighGoldModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HighGoldContract.View> viewProvider;

  public HighGoldModule_ProvideLayoutManagerFactory(Provider<HighGoldContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call fetches the view and runs the module method again. With the module shown, that is
    // a new FullyLinearLayoutManager per call.
    return provideLayoutManager(viewProvider.get());
  }

  public static HighGoldModule_ProvideLayoutManagerFactory create(
      Provider<HighGoldContract.View> viewProvider) {
    return new HighGoldModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HighGoldContract.View view) {
    // If the module returns null, a NullPointerException with this message is thrown, so the
    // RecyclerView is never handed a null layout manager.
    return Preconditions.checkNotNull(HighGoldModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
