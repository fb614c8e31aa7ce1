/*
 * Supplies a RecyclerView.LayoutManager to Dagger for the member square screen by passing the view
 * from viewProvider to MemberSquareModule.provideLayoutManager. get() resolves the view on every
 * call, and the static provideLayoutManager serves callers that already hold a view.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.MemberSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberSquareModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MemberSquareContract.View> viewProvider;

  public MemberSquareModule_ProvideLayoutManagerFactory(Provider<MemberSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static MemberSquareModule_ProvideLayoutManagerFactory create(
      Provider<MemberSquareContract.View> viewProvider) {
    return new MemberSquareModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MemberSquareContract.View view) {
    // A null module result throws NullPointerException with this message, so injected fields never
    // receive null.
    return Preconditions.checkNotNull(
        MemberSquareModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
