/*
 * Fills a TrackListActivity's injected fields from four providers. injectMembers takes one
 * instance from each provider: first it hands the base-class fields to MyBaseActivity's injector,
 * then it assigns the layout manager and adapter through the two static helpers, which write the
 * activity's package-visible fields directly.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.TrackListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class TrackListActivity_MembersInjector implements MembersInjector<TrackListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<TrackListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<TrackListAdapter> mAdapterProvider;

  public TrackListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<TrackListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TrackListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the same provider order.
   */
  public static MembersInjector<TrackListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<TrackListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TrackListAdapter> mAdapterProvider) {
    return new TrackListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TrackListActivity instance) {
    // A fresh get() happens on every injection, so whether instances are shared between activities
    // depends on the providers' scopes.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so that a single field can be set without the other providers; this requires
   * mLayoutManager and mAdapter to be non-private in TrackListActivity.
   */
  public static void injectMLayoutManager(
      TrackListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(TrackListActivity instance, TrackListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
