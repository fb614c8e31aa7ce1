/*
 * Injects EquitiesActivity's base-class fields through Dagger. It holds providers for the Unused
 * field and the presenter, and injectMembers takes one value from each and assigns it with
 * MyBaseActivity_MembersInjector's static setters, Unused first and then the presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EquitiesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EquitiesActivity_MembersInjector implements MembersInjector<EquitiesActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<EquitiesPresenter> mPresenterProvider;

  public EquitiesActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EquitiesPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquitiesActivity> create(Provider<Unused> mUnusedProvider,
      Provider<EquitiesPresenter> mPresenterProvider) {
    // Static factory that the generated component calls; it just stores both providers.
    return new EquitiesActivity_MembersInjector(mUnusedProvider, mPresenterProvider);}

  @Override
  public void injectMembers(EquitiesActivity instance) {
    // Values come from the providers at injection time, not when the injector is built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
