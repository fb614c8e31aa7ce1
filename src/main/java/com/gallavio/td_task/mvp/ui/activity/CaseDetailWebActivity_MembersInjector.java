/*
 * Supplies CaseDetailWebActivity's injected fields from four Providers. Two of them, an Unused
 * instance and the presenter, are fields of MyBaseActivity set through its injector. The other
 * two, the layout manager and the list adapter, are set by this class's own static helpers.
 * injectMembers fills the base-class fields first, then the activity's own. Every value is fetched
 * from its Provider at injection time.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.presenter.CaseDetailWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CaseDetailWebActivity_MembersInjector implements MembersInjector<CaseDetailWebActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CaseDetailWebPresenter> mPresenterProvider;

  /**
   * Supplies the layout manager that initRecyclerView attaches to the RecyclerView.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Supplies the adapter that receives the header and list rows.
   */
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public CaseDetailWebActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CaseDetailWebPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<CaseDetailWebActivity> create(Provider<Unused> mUnusedProvider,
      Provider<CaseDetailWebPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new CaseDetailWebActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CaseDetailWebActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // All four fields are set here, before initData runs, where the adapter and layout manager are
    // first used.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the activity's
   * package.
   */
  public static void injectMLayoutManager(CaseDetailWebActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Assigns only the adapter, so one field can be set without the others.
   */
  public static void injectMAdapter(CaseDetailWebActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
