/*
 * Supplies a GroupBuyingDetailActivity with its presenter, layout manager, adapter and mUnused
 * value from Dagger providers. create builds the injector from the four providers. injectMembers
 * reads each provider once per call and writes the results. It routes mUnused and mPresenter
 * through MyBaseActivity_MembersInjector because those fields belong to the base class, and
 * assigns the other two fields directly. The two static inject methods let a caller set one field
 * without providers.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.presenter.GroupBuyingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class GroupBuyingDetailActivity_MembersInjector implements MembersInjector<GroupBuyingDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<GroupBuyingDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * The provider yields the raw BaseQuickAdapter type, so the activity's mAdapter field has to be
   * assignable from that raw type for injectMembers and injectMAdapter to compile.
   */
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public GroupBuyingDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<GroupBuyingDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GroupBuyingDetailActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<GroupBuyingDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new GroupBuyingDetailActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GroupBuyingDetailActivity instance) {
    // Base-class members are filled before the subclass's own fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMLayoutManager(GroupBuyingDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(GroupBuyingDetailActivity instance,
      BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
