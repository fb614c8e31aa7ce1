/*
 * Fills CommissionMallFragment's injected fields from three providers: the presenter, the
 * RecyclerView layout manager and the list adapter. injectMembers calls get on each provider once
 * per injection and assigns the results. The presenter goes through the base fragment's injector
 * and the other two through the static helpers here.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_mine.mvp.presenter.CommissionMallPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionMallListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionMallFragment_MembersInjector implements MembersInjector<CommissionMallFragment> {
  private final Provider<CommissionMallPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CommissionMallListAdapter> mAdapterProvider;

  public CommissionMallFragment_MembersInjector(
      Provider<CommissionMallPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommissionMallListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommissionMallFragment> create(
      Provider<CommissionMallPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommissionMallListAdapter> mAdapterProvider) {
    return new CommissionMallFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommissionMallFragment instance) {
    // The presenter field belongs to the base fragment, so the base fragment's injector sets it
    // rather than this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mLayoutManager and mAdapter to stay non-private in
   * the fragment.
   */
  public static void injectMLayoutManager(CommissionMallFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CommissionMallFragment instance,
      CommissionMallListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
