/*
 * Supplies the suit list screen's layout manager. get() pulls the view from viewProvider and
 * delegates to MajorSuitListModule.provideLayoutManager, which builds a LinearLayoutManager from
 * view.getActivityF(); the static helper refuses a null result.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.MajorSuitListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MajorSuitListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MajorSuitListContract.View> viewProvider;

  public MajorSuitListModule_ProvideLayoutManagerFactory(
      Provider<MajorSuitListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No instance is kept, so every call yields a new manager.
    return provideLayoutManager(viewProvider.get());
  }

  public static MajorSuitListModule_ProvideLayoutManagerFactory create(
      Provider<MajorSuitListContract.View> viewProvider) {
    return new MajorSuitListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Usable without a Provider when the view is at hand; the same non-null check applies.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(MajorSuitListContract.View view) {
    return Preconditions.checkNotNull(
        MajorSuitListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
