/*
 * Sets the Dagger-provided fields of a TeamDetailActivity: the mUnused and mPresenter fields
 * declared in MyBaseActivity, then its own mLayoutManager and mAdapter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.TeamDetailPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * ================================================
 * * 团队详情
 * *
 * ================================================
 */
public final class TeamDetailActivity_MembersInjector implements MembersInjector<TeamDetailActivity> {
  /**
   * The four providers are held from construction and queried again on each injection.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<TeamDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<TeamDetailListAdapter> mAdapterProvider;

  public TeamDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<TeamDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TeamDetailListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TeamDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<TeamDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TeamDetailListAdapter> mAdapterProvider) {
    return new TeamDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, handling the base-class fields first and
   * this class's fields after.
   */
  @Override
  public void injectMembers(TeamDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters assign the package-visible fields directly, so injectMembers works
   * through them without reflection.
   */
  public static void injectMLayoutManager(TeamDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(TeamDetailActivity instance, TeamDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
