/*
 * Sets the two base-class members of an ExchangeActivity from Dagger providers: the Unused slot
 * and the ExchangePresenter that becomes mPresenter. Each injectMembers call calls get() on both
 * providers, so their scoping decides whether instances are shared.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<ExchangePresenter> mPresenterProvider;

  public ExchangeActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<ExchangePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<ExchangePresenter> mPresenterProvider) {
    return new ExchangeActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Reached through the component's inject(this) in setupActivityComponent; mPresenter stays null
   * until then.
   */
  @Override
  public void injectMembers(ExchangeActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
