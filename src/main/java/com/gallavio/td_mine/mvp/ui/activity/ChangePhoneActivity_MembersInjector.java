/*
 * Fills a ChangePhoneActivity's base-class Unused and presenter fields from two Dagger providers.
 * Each injectMembers call asks the providers for fresh values and writes them in that order
 * through the MyBaseActivity helpers. create is a static shortcut to the constructor.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(Provider<Unused> mUnusedProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // Both fields are declared in MyBaseActivity, so its injector's static methods do the
    // assignment.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
