/*
 * Injects AppliedListActivity's four dependencies from Dagger providers. The two base-class fields
 * go through MyBaseActivity's injector, and the layout manager and adapter go through static
 * helpers in this class. Until injectMembers runs, mLayoutManager and mAdapter are null, yet
 * initData uses both through initRecyclerView. So injection must come before initData.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.AppliedListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.AppliedListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AppliedListActivity_MembersInjector implements MembersInjector<AppliedListActivity> {
  /**
   * Providers are only stored here and are asked for an instance in injectMembers; whether that
   * instance is new or shared depends on the binding.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AppliedListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<AppliedListAdapter> mAdapterProvider;

  public AppliedListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AppliedListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<AppliedListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AppliedListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<AppliedListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<AppliedListAdapter> mAdapterProvider) {
    return new AppliedListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AppliedListActivity instance) {
    // Base-class fields are set first, then the activity's own, and each provider is called
    // exactly once per injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so the field can be set without a provider; it writes the package-visible
   * field directly.
   */
  public static void injectMLayoutManager(AppliedListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(AppliedListActivity instance, AppliedListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
