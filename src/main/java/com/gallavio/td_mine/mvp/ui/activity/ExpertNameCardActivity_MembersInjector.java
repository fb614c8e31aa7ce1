/*
 * Injects an ExpertNameCardActivity with four provided values. The base-class Unused slot and
 * presenter are set through MyBaseActivity_MembersInjector, then the activity's own layout manager
 * and list adapter through the static helpers here. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.ExpertNameCardPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ExpertNameCardActivity_MembersInjector implements MembersInjector<ExpertNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ExpertNameCardPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ExpertNameCardListAdapter> mAdapterProvider;

  public ExpertNameCardActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<ExpertNameCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertNameCardListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpertNameCardActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<ExpertNameCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ExpertNameCardListAdapter> mAdapterProvider) {
    return new ExpertNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpertNameCardActivity instance) {
    // Base-class members are set first, then mLayoutManager and mAdapter. Each provider's get() is
    // called exactly once per injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mLayoutManager must be visible to this package and cannot be
   * private.
   */
  public static void injectMLayoutManager(ExpertNameCardActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Writes mAdapter the same way, with the same visibility rule. The activity keeps whatever
   * instance the provider returns for this injection.
   */
  public static void injectMAdapter(ExpertNameCardActivity instance,
      ExpertNameCardListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
