/*
 * Fills CaseListActivity's Dagger-provided fields. The two base-class fields go through
 * MyBaseActivity_MembersInjector, and the layout manager and adapter are written directly. Each
 * injectMembers call takes a value from every provider, so whether the activity gets a shared or a
 * new object depends on each provider, not on this class.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.presenter.CaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CaseListActivity_MembersInjector implements MembersInjector<CaseListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CaseListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public CaseListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<CaseListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor and passes the four providers through
   * unchanged.
   */
  public static MembersInjector<CaseListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CaseListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new CaseListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CaseListActivity instance) {
    // The base-class fields unused and mPresenter are set first, then the activity's own @Inject
    // fields. The presenter is therefore in place by the time the component's inject call returns.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly. mLayoutManager and mAdapter are package-private in
   * CaseListActivity, so this class has to sit in the same package.
   */
  public static void injectMLayoutManager(CaseListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CaseListActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
