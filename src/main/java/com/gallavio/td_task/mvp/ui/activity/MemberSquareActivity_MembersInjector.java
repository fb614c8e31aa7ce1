/*
 * Sets the activity's injected fields from four providers. The constructor and create only store
 * the providers; each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how each provider is scoped. The two base-class fields go through
 * MyBaseActivity_MembersInjector, and the layout manager and adapter through the static setters
 * here.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.MemberSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberSquareActivity_MembersInjector implements MembersInjector<MemberSquareActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MemberSquarePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeGoodsListAdapter> mAdapterProvider;

  public MemberSquareActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MemberSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeGoodsListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberSquareActivity> create(Provider<Unused> mUnusedProvider,
      Provider<MemberSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeGoodsListAdapter> mAdapterProvider) {
    return new MemberSquareActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  // Base-class fields are set first, then the layout manager and adapter, all before initData uses
  // them.
  @Override
  public void injectMembers(MemberSquareActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The setters write fields directly, so those fields in MemberSquareActivity cannot be private.
  public static void injectMLayoutManager(MemberSquareActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MemberSquareActivity instance,
      HomeGoodsListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
