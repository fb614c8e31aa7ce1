/*
 * Sets the two fields AddExpertNameCardActivity gets from MyBaseActivity, an Unused value and an
 * AddExpertNameCardPresenter, through MyBaseActivity_MembersInjector's static setters. Each
 * injectMembers call takes a new value from both providers, so injecting again replaces the
 * presenter with whatever the provider returns next.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.AddExpertNameCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddExpertNameCardActivity_MembersInjector implements MembersInjector<AddExpertNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<AddExpertNameCardPresenter> mPresenterProvider;

  public AddExpertNameCardActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<AddExpertNameCardPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddExpertNameCardActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<AddExpertNameCardPresenter> mPresenterProvider) {
    return new AddExpertNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddExpertNameCardActivity instance) {
    // The base-class fields are set through the base class's own setters, so this injector needs
    // no direct access to them.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
