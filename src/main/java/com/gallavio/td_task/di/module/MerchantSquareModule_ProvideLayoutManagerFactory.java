/*
 * Lets Dagger obtain the merchant square list's LayoutManager: get() pulls the view from
 * viewProvider and passes it to MerchantSquareModule.provideLayoutManager, which wraps
 * view.getActivityF() in a new LinearLayoutManager. Each get() call builds a fresh instance, since
 * this class caches nothing.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.MerchantSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSquareModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MerchantSquareContract.View> viewProvider;

  public MerchantSquareModule_ProvideLayoutManagerFactory(Provider<MerchantSquareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static MerchantSquareModule_ProvideLayoutManagerFactory create(
      Provider<MerchantSquareContract.View> viewProvider) {
    return new MerchantSquareModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MerchantSquareContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module returns null, which
    // the shown module never does.
    return Preconditions.checkNotNull(
        MerchantSquareModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
