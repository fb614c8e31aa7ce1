/*
 * Fills the dependency fields of CouponListActivity from four providers. It sets the two
 * base-class fields through MyBaseActivity_MembersInjector, then the activity's layout manager and
 * adapter. Each provider's get() runs once per injectMembers call. The static inject methods
 * assign package-visible fields directly.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CouponListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public CouponListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CouponListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory with the same provider order as the constructor.
  public static MembersInjector<CouponListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<CouponListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new CouponListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    // Base-class fields go first, then the layout manager and adapter; initData needs both set
    // before it configures the list.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(CouponListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // The adapter type is raw, matching the activity's field, so any BaseQuickAdapter is accepted.
  public static void injectMAdapter(CouponListActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
