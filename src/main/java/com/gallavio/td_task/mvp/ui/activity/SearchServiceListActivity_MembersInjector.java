/*
 * Fills the activity's injected fields from four providers, asking each provider for one instance
 * on every injectMembers call. The base-class fields mUnused and mPresenter are set first, through
 * MyBaseActivity_MembersInjector. The layout manager and adapter are then assigned directly, which
 * is why those activity fields are package-private rather than private. The static helpers let
 * each of these two fields be set on its own.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.SearchServiceListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.SearchServiceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SearchServiceListActivity_MembersInjector implements MembersInjector<SearchServiceListActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<SearchServiceListPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<SearchServiceListAdapter> mAdapterProvider;

  /**
   * Only stores the providers, and no dependency is created until injectMembers runs.
   */
  public SearchServiceListActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<SearchServiceListPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<SearchServiceListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchServiceListActivity> create(Provider<Unused> mUnusedProvider, Provider<SearchServiceListPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<SearchServiceListAdapter> mAdapterProvider) {
    return new SearchServiceListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchServiceListActivity instance) {
    // Base-class fields are filled before the activity's own, so the presenter is already in place
    // when the layout manager and adapter are set.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(SearchServiceListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SearchServiceListActivity instance,
      SearchServiceListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
