/*
 * Fills BigCustomerActivity's injected fields from Dagger providers. create stores the Unused and
 * BigCustomerPresenter providers, and injectMembers takes one instance from each and hands them to
 * the base activity's injector setters.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.BigCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigCustomerActivity_MembersInjector implements MembersInjector<BigCustomerActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<BigCustomerPresenter> mPresenterProvider;

  public BigCustomerActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<BigCustomerPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerActivity> create(Provider<Unused> mUnusedProvider,
      Provider<BigCustomerPresenter> mPresenterProvider) {
    return new BigCustomerActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerActivity instance) {
    // get is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
