/*
 * Injects a PoiListActivity from four providers. The base-class Unused and presenter fields go
 * through MyBaseActivity_MembersInjector, then the layout manager and adapter fields are set
 * directly. Each injectMembers call takes one value from every provider, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.PoiListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.PoiListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class PoiListActivity_MembersInjector implements MembersInjector<PoiListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PoiListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<PoiListAdapter> mAdapterProvider;

  public PoiListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PoiListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PoiListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<PoiListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<PoiListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PoiListAdapter> mAdapterProvider) {
    return new PoiListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PoiListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    // The base-class presenter is set before the subclass fields, so all four fields are filled
    // before injectMembers returns.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the package-private field directly, which is why the activity's injected fields
   * are not private.
   */
  public static void injectMLayoutManager(
      PoiListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(PoiListActivity instance, PoiListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
