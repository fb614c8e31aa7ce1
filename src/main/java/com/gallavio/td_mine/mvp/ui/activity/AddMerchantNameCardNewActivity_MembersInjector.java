/*
 * Fills an AddMerchantNameCardNewActivity's two base-class fields: the Unused object and its
 * presenter. Each injectMembers call asks the held providers for values in that order. The static
 * create method is only a named way to call the constructor.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMerchantNameCardNewActivity_MembersInjector implements MembersInjector<AddMerchantNameCardNewActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddMerchantNameCardNewPresenter> mPresenterProvider;

  public AddMerchantNameCardNewActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AddMerchantNameCardNewPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMerchantNameCardNewActivity> create(Provider<Unused> mUnusedProvider,
      Provider<AddMerchantNameCardNewPresenter> mPresenterProvider) {
    return new AddMerchantNameCardNewActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMerchantNameCardNewActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    // The value comes from get() on every injection, so whether two activities share a presenter
    // depends on the provider's binding, not on this class.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
