/*
 * Sets the two injected members of MerchantOrderGroupDetailActivity for Dagger. It holds one
 * provider per member and fetches a value from each on every injectMembers call. It passes them to
 * the base activity's injector, the Unused value first and then the presenter.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.MerchantOrderGroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MerchantOrderGroupDetailActivity_MembersInjector implements MembersInjector<MerchantOrderGroupDetailActivity> {
  /**
   * Providers are stored as given; nothing is fetched until injectMembers runs.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MerchantOrderGroupDetailPresenter> mPresenterProvider;

  public MerchantOrderGroupDetailActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<MerchantOrderGroupDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<MerchantOrderGroupDetailActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<MerchantOrderGroupDetailPresenter> mPresenterProvider) {
    return new MerchantOrderGroupDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantOrderGroupDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
