/*
 * Supplies HomeGoodsListAdapter instances for the member square screen. get() fetches the view
 * from viewProvider and calls MemberSquareModule.provideHomeGoodsAdapter, and the static wrapper
 * throws a NullPointerException with a fixed message if that returned null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MemberSquareModule_ProvideHomeGoodsAdapterFactory implements Factory<HomeGoodsListAdapter> {
  private final Provider<MemberSquareContract.View> viewProvider;

  public MemberSquareModule_ProvideHomeGoodsAdapterFactory(
      Provider<MemberSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeGoodsListAdapter get() {
    // No adapter is retained, so each call returns a new one.
    return provideHomeGoodsAdapter(viewProvider.get());
  }

  /**
   * Stores the provider unresolved; the view is first requested inside get().
   */
  public static MemberSquareModule_ProvideHomeGoodsAdapterFactory create(
      Provider<MemberSquareContract.View> viewProvider) {
    return new MemberSquareModule_ProvideHomeGoodsAdapterFactory(viewProvider);
  }

  public static HomeGoodsListAdapter provideHomeGoodsAdapter(MemberSquareContract.View view) {
    return Preconditions.checkNotNull(
        MemberSquareModule.provideHomeGoodsAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
