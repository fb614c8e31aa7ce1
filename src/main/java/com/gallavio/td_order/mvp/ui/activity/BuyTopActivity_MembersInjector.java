/*
 * Sets the two fields BuyTopActivity inherits from MyBaseActivity. Each injectMembers call runs
 * get once on each provider and hands the values to MyBaseActivity_MembersInjector to assign.
 * create only wraps the constructor, and the providers are fixed at construction for every
 * instance injected.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.BuyTopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class BuyTopActivity_MembersInjector implements MembersInjector<BuyTopActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<BuyTopPresenter> mPresenterProvider;

  public BuyTopActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<BuyTopPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyTopActivity> create(
      Provider<Unused> mUnusedProvider, Provider<BuyTopPresenter> mPresenterProvider) {
    return new BuyTopActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyTopActivity instance) {
    // The order matches the providers passed to the constructor: Unused first, then the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
