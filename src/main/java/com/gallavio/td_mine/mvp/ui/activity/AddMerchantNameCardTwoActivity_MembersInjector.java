/*
 * Dagger member injection for AddMerchantNameCardTwoActivity: each call takes fresh values from
 * the two stored providers and hands them to the base-activity injection helpers. The Unused value
 * is set first, then the presenter. The constructor and create take the Unused provider first and
 * the presenter provider second, so arguments must be passed in that order.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddMerchantNameCardTwoActivity_MembersInjector implements MembersInjector<AddMerchantNameCardTwoActivity> {

    private final Provider<AddMerchantNameCardTwoPresenter> mPresenterProvider;
    private final Provider<Unused> mUnusedProvider;

  public AddMerchantNameCardTwoActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<AddMerchantNameCardTwoPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMerchantNameCardTwoActivity> create(
          Provider<Unused> mUnusedProvider,
      Provider<AddMerchantNameCardTwoPresenter> mPresenterProvider) {
    return new AddMerchantNameCardTwoActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers again, so the scope set on the providers decides whether
   * instances are shared between activities.
   */
  @Override
  public void injectMembers(AddMerchantNameCardTwoActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
