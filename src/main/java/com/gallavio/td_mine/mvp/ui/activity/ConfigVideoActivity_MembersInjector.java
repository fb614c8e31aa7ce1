/*
 * Supplies a ConfigVideoActivity with its dependencies. The two Providers passed to create or the
 * constructor are kept. injectMembers asks each for a value and passes them to the base activity's
 * static helpers, the Unused value before the presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.ConfigVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ConfigVideoActivity_MembersInjector
    implements MembersInjector<ConfigVideoActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ConfigVideoPresenter> mPresenterProvider;

  public ConfigVideoActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ConfigVideoPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigVideoActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ConfigVideoPresenter> mPresenterProvider) {
    return new ConfigVideoActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigVideoActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
