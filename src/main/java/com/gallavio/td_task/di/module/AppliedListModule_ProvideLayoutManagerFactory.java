/*
 * Wraps AppliedListModule.provideLayoutManager in a Factory: get asks viewProvider for the view,
 * hands it to the static helper, and the helper delegates to the module and enforces a non-null
 * result.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.AppliedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppliedListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AppliedListContract.View> viewProvider;

  public AppliedListModule_ProvideLayoutManagerFactory(Provider<AppliedListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched on every call because the layout manager is built from its
    // getActivityF() context.
    return provideLayoutManager(viewProvider.get());
  }

  public static AppliedListModule_ProvideLayoutManagerFactory create(
      Provider<AppliedListContract.View> viewProvider) {
    return new AppliedListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(AppliedListContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        AppliedListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
