/*
 * Injects a PartakeRecordListActivity from four providers. The base-class Unused and presenter
 * fields go through MyBaseActivity_MembersInjector, then the layout manager and adapter fields are
 * set directly. Each injectMembers call takes one value from every provider, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.PartakeRecordListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.PartakeRecordListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class PartakeRecordListActivity_MembersInjector implements MembersInjector<PartakeRecordListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PartakeRecordListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<PartakeRecordListAdapter> mAdapterProvider;

  public PartakeRecordListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PartakeRecordListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PartakeRecordListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static factory that does the same as the constructor, so a component can obtain the injector
   * without calling new.
   */
  public static MembersInjector<PartakeRecordListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<PartakeRecordListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PartakeRecordListAdapter> mAdapterProvider) {
    return new PartakeRecordListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PartakeRecordListActivity instance) {
    // Base-class fields are filled before the subclass fields, in the order of the class
    // hierarchy.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the field directly, which works only because the activity's injected fields are
   * package-private and in the same package.
   */
  public static void injectMLayoutManager(
      PartakeRecordListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Same direct write as above, for the adapter that the activity attaches in initData.
   */
  public static void injectMAdapter(
      PartakeRecordListActivity instance, PartakeRecordListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
