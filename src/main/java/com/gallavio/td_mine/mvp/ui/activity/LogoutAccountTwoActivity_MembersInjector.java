/*
 * Fills LogoutAccountTwoActivity's injected members: mUnused first, then mPresenter. Each is taken
 * from its provider on every injectMembers call and set through the static helpers of
 * MyBaseActivity_MembersInjector. create is a factory that does the same as the constructor.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.LogoutAccountTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LogoutAccountTwoActivity_MembersInjector implements MembersInjector<LogoutAccountTwoActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<LogoutAccountTwoPresenter> mPresenterProvider;

  public LogoutAccountTwoActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<LogoutAccountTwoPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogoutAccountTwoActivity> create(
      Provider<Unused> mUnusedProvider, Provider<LogoutAccountTwoPresenter> mPresenterProvider) {
    return new LogoutAccountTwoActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LogoutAccountTwoActivity instance) {
    // Whether get returns a fresh or a shared instance depends on the scope of the providers.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
