/*
 * Dagger members injector for SortListActivity, which queries each of its four providers once per
 * injectMembers call and writes the results into the activity. The Unused value and the presenter
 * go through MyBaseActivity's injector into base-class fields. The layout manager and adapter are
 * set directly on the activity's package-visible fields, which is why this class sits in the
 * activity's package. The constructor and create only store the providers, so nothing is fetched
 * until injectMembers runs.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.SortListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SortListActivity_MembersInjector implements MembersInjector<SortListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SortListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public SortListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SortListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SortListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<SortListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new SortListActivity_MembersInjector(mUnusedProvider, mPresenterProvider,
        mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Whether get() returns a new or a shared instance depends on the provider's scope in the
   * component.
   */
  @Override
  public void injectMembers(SortListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters let a component assign a single field without building a whole injector.
   */
  public static void injectMLayoutManager(SortListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SortListActivity instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
