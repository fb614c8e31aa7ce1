/*
 * Fills the presenter and the "Unused" field declared by MyBaseActivity on an
 * EnterMerchantActivity, each from its own Provider supplied at construction.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EnterMerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EnterMerchantActivity_MembersInjector implements MembersInjector<EnterMerchantActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EnterMerchantPresenter> mPresenterProvider;

  public EnterMerchantActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EnterMerchantPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterMerchantActivity> create(Provider<Unused> mUnusedProvider,
      Provider<EnterMerchantPresenter> mPresenterProvider) {
    return new EnterMerchantActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterMerchantActivity instance) {
    // Each injection calls both providers, so the activity gets whatever instances those providers
    // return at that moment; the fields are set through the base class's static setters.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
