/*
 * Injects the four dependencies of MajorSuitListActivity. Each provider is kept from construction.
 * injectMembers draws one value from each in a fixed order: the Unused field and presenter go
 * through the base activity's setters, then the layout manager and adapter through this class's
 * static setters. Unlike the raw adapter type elsewhere, the adapter here is typed
 * MajorSuitListAdapter, which loadTaskList needs for setNewData and addData.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.MajorSuitListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MajorSuitListActivity_MembersInjector implements MembersInjector<MajorSuitListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MajorSuitListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MajorSuitListAdapter> mAdapterProvider;

  public MajorSuitListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MajorSuitListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MajorSuitListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory with the same four providers, in the same order as the constructor.
  public static MembersInjector<MajorSuitListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<MajorSuitListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MajorSuitListAdapter> mAdapterProvider) {
    return new MajorSuitListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MajorSuitListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The RecyclerView fields are set after the base fields. Each provider's get() is called once
    // per injection.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the package-visible field directly and stores null as is.
  public static void injectMLayoutManager(MajorSuitListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // Writes the adapter field directly; the activity attaches it to the RecyclerView later, in
  // initData.
  public static void injectMAdapter(MajorSuitListActivity instance, MajorSuitListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
