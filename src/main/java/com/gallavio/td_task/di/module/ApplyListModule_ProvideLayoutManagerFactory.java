/*
 * Wraps ApplyListModule.provideLayoutManager as a Factory: get obtains the view from viewProvider,
 * then the static helper builds the layout manager through the module and rejects null.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.ApplyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ApplyListContract.View> viewProvider;

  public ApplyListModule_ProvideLayoutManagerFactory(Provider<ApplyListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is resolved on each call since the layout manager takes its context from the view.
    return provideLayoutManager(viewProvider.get());
  }

  public static ApplyListModule_ProvideLayoutManagerFactory create(
      Provider<ApplyListContract.View> viewProvider) {
    return new ApplyListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ApplyListContract.View view) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ApplyListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
