/*
 * Fills SignInActivity's base-class fields for Dagger: injectMembers takes one value from each
 * provider and passes them to MyBaseActivity_MembersInjector, mUnused first, then mPresenter.
 * create builds the same injector as the constructor. Each injectMembers call asks both providers
 * again, so whether activities share a presenter depends on how the providers are scoped.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.SignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SignInPresenter> mPresenterProvider;

  public SignInActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<SignInPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<Unused> mUnusedProvider,
      Provider<SignInPresenter> mPresenterProvider) {
    return new SignInActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
