/*
 * Supplies the coupon list's RecyclerView.LayoutManager. get() pulls a View from viewProvider and
 * hands it to provideLayoutManager. That method asks CouponListModule for a LinearLayoutManager
 * and null-checks it.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CouponListContract.View> viewProvider;

  public CouponListModule_ProvideLayoutManagerFactory(
      Provider<CouponListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Holds no cached value, so every call creates a new LinearLayoutManager tied to the View's
    // activity.
    return provideLayoutManager(viewProvider.get());
  }

  public static CouponListModule_ProvideLayoutManagerFactory create(
      Provider<CouponListContract.View> viewProvider) {
    return new CouponListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CouponListContract.View view) {
    // A null would raise NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(CouponListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
