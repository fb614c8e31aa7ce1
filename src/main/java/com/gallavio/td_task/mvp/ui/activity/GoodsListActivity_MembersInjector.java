/*
 * Fills the dependency fields of a GoodsListActivity from four Dagger providers. The constructor
 * or create stores the providers. injectMembers then pulls one value from each provider and writes
 * it into the activity. It first sets the two members declared on MyBaseActivity through that
 * class's injector, then the layout manager and adapter declared on the activity itself. The
 * static injectMLayoutManager and injectMAdapter methods set a single field without any provider.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.GoodsListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsChildListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<GoodsListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeGoodsChildListAdapter> mAdapterProvider;

  public GoodsListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<GoodsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeGoodsChildListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GoodsListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<GoodsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeGoodsChildListAdapter> mAdapterProvider) {
    return new GoodsListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each call asks every provider for a value with get(), so whether the activity receives a fresh
   * or a shared object depends on how the provider is bound. The assignments reach the activity's
   * fields directly, so those fields must stay non-private and in this package.
   */
  @Override
  public void injectMembers(GoodsListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMLayoutManager(GoodsListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(GoodsListActivity instance,
      HomeGoodsChildListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
