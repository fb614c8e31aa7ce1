/*
 * Supplies an AddApplyActivity with its dependencies. The constructor, or the static create with
 * the same arguments, stores one provider for Unused and one for AddApplyPresenter. injectMembers
 * then takes a value from each and passes it to MyBaseActivity_MembersInjector, first the Unused
 * value and then the presenter.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.AddApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddApplyActivity_MembersInjector implements MembersInjector<AddApplyActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddApplyPresenter> mPresenterProvider;

  public AddApplyActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AddApplyPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddApplyActivity> create(Provider<Unused> mUnusedProvider,
      Provider<AddApplyPresenter> mPresenterProvider) {
    return new AddApplyActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddApplyActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
