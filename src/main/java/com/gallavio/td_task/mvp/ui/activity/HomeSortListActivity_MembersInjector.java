/*
 * Sets HomeSortListActivity's injected fields from four providers. The unused object and the
 * presenter go through the base class's static helpers, while the layout manager and the adapter
 * are assigned directly. Each injectMembers call takes a new get() from every provider, so whether
 * an instance is shared depends on the provider passed in.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.HomeSortListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class HomeSortListActivity_MembersInjector implements MembersInjector<HomeSortListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<HomeSortListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public HomeSortListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<HomeSortListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector
   * without naming the class.
   */
  public static MembersInjector<HomeSortListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<HomeSortListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new HomeSortListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeSortListActivity instance) {
    // Base-class fields are injected before this class's own fields, so both the presenter and the
    // adapter are set once injectMembers returns.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters let a field be assigned without an injector instance, for example when a
   * subclass's injector fills in the inherited fields.
   */
  public static void injectMLayoutManager(HomeSortListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HomeSortListActivity instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
