/*
 * Assigns the fragment's @Inject fields from three Dagger providers. injectMembers takes one value
 * from each provider. The presenter is set through the base fragment's injector, and the layout
 * manager and adapter are set by the static helpers, which write the package-visible fields
 * directly.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_mine.mvp.presenter.CommissionOrderPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionOrderListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionOrderFragment_MembersInjector implements MembersInjector<CommissionOrderFragment> {
  private final Provider<CommissionOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CommissionOrderListAdapter> mAdapterProvider;

  public CommissionOrderFragment_MembersInjector(
      Provider<CommissionOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommissionOrderListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only captures the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CommissionOrderFragment> create(
      Provider<CommissionOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommissionOrderListAdapter> mAdapterProvider) {
    return new CommissionOrderFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommissionOrderFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector, while the two fields declared in
    // this fragment use the helpers below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      CommissionOrderFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CommissionOrderFragment instance, CommissionOrderListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
