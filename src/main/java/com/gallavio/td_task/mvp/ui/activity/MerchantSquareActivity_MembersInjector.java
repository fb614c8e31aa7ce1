/*
 * Fills a MerchantSquareActivity's injected fields from four Provider instances kept since
 * construction. injectMembers calls get() on each provider once per call, in a fixed order. The
 * base-class mUnused and mPresenter go through MyBaseActivity_MembersInjector, then mLayoutManager
 * and mAdapter are assigned by this class's static helpers. Those helpers write the activity's
 * package-private fields directly, which compiles only because this class shares the activity's
 * package.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.MerchantSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.MerchantSquareListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MerchantSquareActivity_MembersInjector implements MembersInjector<MerchantSquareActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MerchantSquarePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MerchantSquareListAdapter> mAdapterProvider;

  public MerchantSquareActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MerchantSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MerchantSquareListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only wraps the constructor. No provider is called until injectMembers runs.
   */
  public static MembersInjector<MerchantSquareActivity> create(Provider<Unused> mUnusedProvider,
      Provider<MerchantSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MerchantSquareListAdapter> mAdapterProvider) {
    return new MerchantSquareActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantSquareActivity instance) {
    // The presenter is obtained before the layout manager and adapter, and each provider's get()
    // runs exactly once here.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored.
   */
  public static void injectMLayoutManager(MerchantSquareActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MerchantSquareActivity instance,
      MerchantSquareListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
