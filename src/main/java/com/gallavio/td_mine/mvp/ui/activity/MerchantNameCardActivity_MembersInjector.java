/*
 * Supplies a MerchantNameCardActivity with its presenter, list adapter and layout manager, plus
 * the Unused instance, from four providers. The presenter and Unused go into base-activity fields
 * through MyBaseActivity_MembersInjector, while mAdapter and mLayoutManager are assigned straight
 * onto this activity. injectMembers reads each provider once per call.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.presenter.MerchantNameCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * The raw BaseQuickAdapter type in the providers below would otherwise raise unchecked and
 * raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantNameCardActivity_MembersInjector implements MembersInjector<MerchantNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MerchantNameCardPresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MerchantNameCardActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MerchantNameCardPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MerchantNameCardActivity> create(Provider<Unused> mUnusedProvider,
      Provider<MerchantNameCardPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MerchantNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MerchantNameCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The four assignments touch separate fields, so their order here does not matter; what
    // matters is that all are done before the activity first reads them.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  // Direct field writes mean mAdapter and mLayoutManager cannot be private in the activity.
  public static void injectMAdapter(MerchantNameCardActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MerchantNameCardActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
