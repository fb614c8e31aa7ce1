/*
 * Gives a HighGoldActivity its presenter, RecyclerView layout manager, HomeListAdapter and mUnused
 * value, all taken from Dagger providers. The constructor and create keep the four providers.
 * injectMembers calls get() on each one and stores the result. It delegates mUnused and mPresenter
 * to MyBaseActivity_MembersInjector, since MyBaseActivity declares them, and assigns the remaining
 * two straight onto the activity. The static injectMLayoutManager and injectMAdapter methods write
 * one field from a value the caller already has.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.HighGoldPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class HighGoldActivity_MembersInjector implements MembersInjector<HighGoldActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<HighGoldPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public HighGoldActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<HighGoldPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HighGoldActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<HighGoldPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new HighGoldActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HighGoldActivity instance) {
    // The base-class injector runs first, so the presenter is in place before the subclass fields
    // are filled; a provider that throws leaves the later fields unset.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMLayoutManager(HighGoldActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HighGoldActivity instance,
      HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
