/*
 * Injects a MerchantVipListActivity's dependencies from four providers. mUnused and mPresenter,
 * which belong to the base class, go through MyBaseActivity's injector, and the activity's own
 * mLayoutManager and mAdapter are set here. Each provider's get is called once per injectMembers
 * call, so whether objects are shared depends on the providers supplied. create is the factory
 * form of the constructor, and the static inject methods set a single field each.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.MerchantVipListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MerchantVipListActivity_MembersInjector implements MembersInjector<MerchantVipListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MerchantVipListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeMerchantListAdapter> mAdapterProvider;

  public MerchantVipListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MerchantVipListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeMerchantListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MerchantVipListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<MerchantVipListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeMerchantListAdapter> mAdapterProvider) {
    return new MerchantVipListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantVipListActivity instance) {
    // Base-class fields are set first, then this class's own fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(MerchantVipListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Direct assignment works because mLayoutManager is package-private and this class shares its
    // package; the same holds for mAdapter below.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MerchantVipListActivity instance,
      HomeMerchantListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
