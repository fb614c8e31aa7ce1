/*
 * Fills the three injected fields of ExpertListFragment from providers: the presenter through the
 * base fragment's injector, then the layout manager and the adapter directly. Each injectMembers
 * call takes one value from each provider. Each static inject method writes a single field and can
 * be called on its own.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_order.mvp.presenter.ExpertListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ExpertListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertListFragment_MembersInjector
    implements MembersInjector<ExpertListFragment> {
  /**
   * The providers are fixed at construction and reused on every injectMembers call.
   */
  private final Provider<ExpertListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ExpertListAdapter> mAdapterProvider;

  public ExpertListFragment_MembersInjector(
      Provider<ExpertListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpertListFragment> create(
      Provider<ExpertListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertListAdapter> mAdapterProvider) {
    return new ExpertListFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpertListFragment instance) {
    // The presenter field belongs to the base fragment, so that class's own injector writes it.
    BaseFragment_MembersInjector.<ExpertListPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      ExpertListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    // The target field is package-private, so this assignment works only because the injector is
    // in the fragment's package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ExpertListFragment instance, ExpertListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
