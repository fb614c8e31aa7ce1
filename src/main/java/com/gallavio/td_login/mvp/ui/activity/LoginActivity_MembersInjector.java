/*
 * Field injector for LoginActivity. injectMembers fills the two fields MyBaseActivity declares,
 * the Unused value and the presenter, by calling get on each provider every time it runs, so
 * whether the same presenter is reused depends on those providers.
 */
package com.gallavio.td_login.mvp.ui.activity;

import com.gallavio.td_login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Unused> mUnusedProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Unused first, then the presenter; both go through MyBaseActivity's static setters.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
