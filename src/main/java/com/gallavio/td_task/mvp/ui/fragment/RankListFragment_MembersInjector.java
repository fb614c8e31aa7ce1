/*
 * Supplies a RankListFragment's presenter. injectMembers takes a presenter from the provider on
 * each call and stores it into the fragment's mPresenter through the base fragment's injector.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.RankListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListFragment_MembersInjector implements MembersInjector<RankListFragment> {
  private final Provider<RankListPresenter> mPresenterProvider;

  public RankListFragment_MembersInjector(Provider<RankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankListFragment> create(
      Provider<RankListPresenter> mPresenterProvider) {
    // Only wraps the provider. No presenter is obtained until injectMembers runs.
    return new RankListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
