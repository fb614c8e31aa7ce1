/*
 * Fills the shop activity's injected members for the dependency graph. create and the constructor
 * store the two providers. Each injectMembers call then asks each provider for a value and sets it
 * through MyBaseActivity_MembersInjector, mUnused first and then the presenter.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<ShopPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<Unused> mUnusedProvider, Provider<ShopPresenter> mPresenterProvider) {
      return new ShopActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // The providers are queried on every call, so whether repeated injection yields the same
    // presenter depends on how the provider is scoped.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
