/*
 * Hands out the coupon list adapter. get() takes the current View from viewProvider and forwards
 * it to the static provideCouponListAdapter. That method calls
 * CouponListModule.provideCouponListAdapter and checks the result for null.
 */
package com.gallavio.td_mine.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideCouponListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<CouponListContract.View> viewProvider;

  public CouponListModule_ProvideCouponListAdapterFactory(
      Provider<CouponListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // Nothing is cached here, so each call returns a newly built adapter.
    return provideCouponListAdapter(viewProvider.get());
  }

  public static CouponListModule_ProvideCouponListAdapterFactory create(
      Provider<CouponListContract.View> viewProvider) {
    return new CouponListModule_ProvideCouponListAdapterFactory(viewProvider);
  }

  public static BaseQuickAdapter provideCouponListAdapter(CouponListContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null return.
    return Preconditions.checkNotNull(CouponListModule.provideCouponListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
