/*
 * Supplies a BellChildFragment's dependencies: the presenter through the base fragment's injector,
 * then the layout manager and the list adapter, each taken from its own provider at the moment of
 * injection. The constructor and create only store the three providers. The two static setters
 * write the package-visible fields directly, which is why this class sits in the fragment's
 * package.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.BellChildPresenter;
import com.gallavio.td_task.mvp.ui.adapter.BellChildListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellChildFragment_MembersInjector implements MembersInjector<BellChildFragment> {
  private final Provider<BellChildPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BellChildListAdapter> mAdapterProvider;

  public BellChildFragment_MembersInjector(
      Provider<BellChildPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BellChildListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BellChildFragment> create(
      Provider<BellChildPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BellChildListAdapter> mAdapterProvider) {
    return new BellChildFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Every call asks each provider again, so whether instances are shared depends on the providers;
   * mAdapter must be set before initData hands it to the list.
   */
  @Override
  public void injectMembers(BellChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(BellChildFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(BellChildFragment instance, BellChildListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
