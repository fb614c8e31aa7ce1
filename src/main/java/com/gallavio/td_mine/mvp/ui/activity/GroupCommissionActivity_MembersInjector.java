/*
 * Sets the Dagger-provided fields of GroupCommissionActivity. The base class's mUnused and
 * mPresenter are set through MyBaseActivity_MembersInjector, then mLayoutManager and mAdapter are
 * set directly. The providers are stored at construction, and each is called once per
 * injectMembers call. Whether two activities share an instance depends on how each provider is
 * scoped.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.presenter.GroupCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class GroupCommissionActivity_MembersInjector implements MembersInjector<GroupCommissionActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<GroupCommissionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public GroupCommissionActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<GroupCommissionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    
    this.mUnusedProvider = mUnusedProvider;
    
    this.mPresenterProvider = mPresenterProvider;
    
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * This static factory is how a component gets the injector. It only forwards the four providers
   * to the constructor.
   */
  public static MembersInjector<GroupCommissionActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<GroupCommissionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new GroupCommissionActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GroupCommissionActivity instance) {
    // The base-class fields are set first, then this class's own fields, so both are filled before
    // injectMembers returns.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(GroupCommissionActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // A plain field write is enough here because mLayoutManager and mAdapter are package-private
    // and this class is in the same package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(GroupCommissionActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
