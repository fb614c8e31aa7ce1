/*
 * Supplies a ConfigVideoFragmentActivity with its two dependencies. The injector keeps the
 * Providers it was created with. On each injectMembers call it fetches one value from each
 * Provider and passes them, Unused first and then the presenter, to the static helpers on the base
 * activity's injector.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.ConfigVideoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ConfigVideoFragmentActivity_MembersInjector
    implements MembersInjector<ConfigVideoFragmentActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ConfigVideoFragmentPresenter> mPresenterProvider;

  public ConfigVideoFragmentActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ConfigVideoFragmentPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigVideoFragmentActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<ConfigVideoFragmentPresenter> mPresenterProvider) {
    return new ConfigVideoFragmentActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigVideoFragmentActivity instance) {
    // Provider.get() is invoked per injection, so a recreated activity receives whatever instance
    // the Provider's scoping yields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
