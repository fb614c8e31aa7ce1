/*
 * Fills the two base-activity fields of a MerchantOrderDetailActivity, mUnused and mPresenter,
 * from their providers. Beyond those it has nothing to set, since the detail activity declares no
 * injected fields of its own.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.MerchantOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MerchantOrderDetailActivity_MembersInjector implements MembersInjector<MerchantOrderDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MerchantOrderDetailPresenter> mPresenterProvider;

  public MerchantOrderDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<MerchantOrderDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantOrderDetailActivity> create(
      Provider<Unused> mUnusedProvider, Provider<MerchantOrderDetailPresenter> mPresenterProvider) {
    return new MerchantOrderDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Must run before the activity uses mPresenter; each call takes a new get() from both providers.
   */
  @Override
  public void injectMembers(MerchantOrderDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
