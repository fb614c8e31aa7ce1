/*
 * Fills HomeMerchantFragment's injected fields from three providers. injectMembers takes one value
 * from each provider and writes the presenter through the base fragment's injector. It writes the
 * layout manager and the adapter by direct assignment to the fragment's package-visible fields.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.HomeMerchantPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMerchantFragment_MembersInjector implements MembersInjector<HomeMerchantFragment> {
  private final Provider<HomeMerchantPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeMerchantSortListAdapter> mAdapterProvider;

  /**
   * Holds the providers; nothing is fetched until injectMembers runs.
   */
  public HomeMerchantFragment_MembersInjector(
      Provider<HomeMerchantPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeMerchantSortListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<HomeMerchantFragment> create(
      Provider<HomeMerchantPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeMerchantSortListAdapter> mAdapterProvider) {
    return new HomeMerchantFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeMerchantFragment instance) {
    // Each injection calls get() on each provider once, so the values depend on how each provider
    // scopes them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      HomeMerchantFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    // Direct field write, which works because the field is package-private in the same package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      HomeMerchantFragment instance, HomeMerchantSortListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
