/*
 * Gives EnterVipFragment its presenter: each injectMembers call gets a presenter from the provider
 * passed to the constructor or to create, and stores it in the fragment's mPresenter field through
 * BaseFragment_MembersInjector.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_mine.mvp.presenter.EnterVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterVipFragment_MembersInjector implements MembersInjector<EnterVipFragment> {
  private final Provider<EnterVipPresenter> mPresenterProvider;

  public EnterVipFragment_MembersInjector(Provider<EnterVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterVipFragment> create(Provider<EnterVipPresenter> mPresenterProvider) {
    return new EnterVipFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterVipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
