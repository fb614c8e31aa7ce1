/*
 * Exposes InviteModule.provideInviteListAdapter as a Dagger Factory typed to the raw
 * BaseQuickAdapter: create stores the View provider, get() resolves the View and calls the static
 * method, and a null adapter raises a NullPointerException.
 */
package com.gallavio.td_mine.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.contract.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteModule_ProvideInviteListAdapterFactory
    implements Factory<BaseQuickAdapter> {
  private final Provider<InviteContract.View> viewProvider;

  public InviteModule_ProvideInviteListAdapterFactory(Provider<InviteContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // A new InviteListAdapter is built on every call; nothing here keeps an earlier instance.
    return provideInviteListAdapter(viewProvider.get());
  }

  public static InviteModule_ProvideInviteListAdapterFactory create(
      Provider<InviteContract.View> viewProvider) {
    return new InviteModule_ProvideInviteListAdapterFactory(viewProvider);
  }

  public static BaseQuickAdapter provideInviteListAdapter(InviteContract.View view) {
    return Preconditions.checkNotNull(
        InviteModule.provideInviteListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
