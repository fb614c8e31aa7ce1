/*
 * Supplies a ComposeVideoActivity with its dependencies. Two Providers are captured when the
 * injector is built. injectMembers takes one value from each and hands both to the base activity's
 * static inject helpers, the Unused value first and the presenter second.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.ComposeVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ComposeVideoActivity_MembersInjector
    implements MembersInjector<ComposeVideoActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ComposeVideoPresenter> mPresenterProvider;

  public ComposeVideoActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ComposeVideoPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComposeVideoActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ComposeVideoPresenter> mPresenterProvider) {
    return new ComposeVideoActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ComposeVideoActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
