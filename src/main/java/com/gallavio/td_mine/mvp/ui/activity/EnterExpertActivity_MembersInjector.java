/*
 * Supplies an EnterExpertActivity with its two injected members by handing them to the base
 * activity's injector. On each injectMembers call it pulls one Unused and one EnterExpertPresenter
 * from the providers and writes them into fields that MyBaseActivity_MembersInjector sets.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EnterExpertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EnterExpertActivity_MembersInjector implements MembersInjector<EnterExpertActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EnterExpertPresenter> mPresenterProvider;

  public EnterExpertActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EnterExpertPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterExpertActivity> create(Provider<Unused> mUnusedProvider,
      Provider<EnterExpertPresenter> mPresenterProvider) {
    return new EnterExpertActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterExpertActivity instance) {
    // Unused is set first, then the presenter; whether get() returns a shared or a new instance
    // depends on each provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
