/*
 * Fills an ExpertOrderFragment's injected fields from three providers: the presenter is set
 * through the base fragment's injector, and the layout manager and list adapter are assigned
 * directly. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a fresh value at that moment, so whether instances are shared depends on how
 * each provider is scoped.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_order.mvp.presenter.ExpertOrderPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class ExpertOrderFragment_MembersInjector implements MembersInjector<ExpertOrderFragment> {
  private final Provider<ExpertOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ExpertOrderListAdapter> mAdapterProvider;

  public ExpertOrderFragment_MembersInjector(
      Provider<ExpertOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertOrderListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpertOrderFragment> create(
      Provider<ExpertOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertOrderListAdapter> mAdapterProvider) {
    return new ExpertOrderFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpertOrderFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector because that field is declared on
    // the base class. The two list fields follow in the same call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so a component can set this single field on its own, without running the full injection
   * pass.
   */
  public static void injectMLayoutManager(ExpertOrderFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Writes the field directly, so the fragment must keep mLayoutManager non-private and in this
    // package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ExpertOrderFragment instance, ExpertOrderListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
