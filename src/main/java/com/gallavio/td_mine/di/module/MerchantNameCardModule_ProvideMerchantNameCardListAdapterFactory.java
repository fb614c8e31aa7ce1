/*
 * Serves the merchant name card list adapter as a Dagger Factory<BaseQuickAdapter>. The component
 * creates it with create(), and each get() looks up the view and calls the static method, which
 * asks MerchantNameCardModule for the adapter and checks that it is non-null.
 */
package com.gallavio.td_mine.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link BaseQuickAdapter}.
 */
@SuppressWarnings("all")
public final class MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<MerchantNameCardContract.View> viewProvider;

  /**
   * Keeps only the provider; no view is looked up until get() runs.
   */
  public MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory(
      Provider<MerchantNameCardContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
        return provideMerchantNameCardListAdapter(viewProvider.get());
  }

  public static MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory create(
      Provider<MerchantNameCardContract.View> viewProvider) {
        return new MerchantNameCardModule_ProvideMerchantNameCardListAdapterFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static BaseQuickAdapter provideMerchantNameCardListAdapter(MerchantNameCardContract.View view) {
        // A null adapter is turned into a NullPointerException before it can be injected.
        return Preconditions.checkNotNull(
                MerchantNameCardModule.provideMerchantNameCardListAdapter(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
