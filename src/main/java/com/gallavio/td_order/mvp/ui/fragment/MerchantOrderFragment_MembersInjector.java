/*
 * Injects a MerchantOrderFragment's presenter, layout manager and adapter from three stored
 * providers. Dagger calls injectMembers from the merchant order component's inject. It sets the
 * presenter first through the base fragment's injector, then the two list fields. Each call asks
 * every provider again, so the values depend on each provider's scope. The static helpers allow
 * setting one field on its own.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_order.mvp.presenter.MerchantOrderPresenter;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class MerchantOrderFragment_MembersInjector implements MembersInjector<MerchantOrderFragment> {
  private final Provider<MerchantOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MerchantOrderListAdapter> mAdapterProvider;

  public MerchantOrderFragment_MembersInjector(
      Provider<MerchantOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MerchantOrderListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MerchantOrderFragment> create(
      Provider<MerchantOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MerchantOrderListAdapter> mAdapterProvider) {
    return new MerchantOrderFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantOrderFragment instance) {
    // Goes through the base class injector because mPresenter is declared on BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(MerchantOrderFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Direct field write, so mLayoutManager in the fragment must stay non-private and in this
    // package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MerchantOrderFragment instance,
      MerchantOrderListAdapter mAdapter) {
    // The fragment uses this adapter in initRecyclerView and initData.
    instance.mAdapter = mAdapter;
  }
}
