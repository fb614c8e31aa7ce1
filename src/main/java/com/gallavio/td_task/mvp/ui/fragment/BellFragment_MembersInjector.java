/*
 * Supplies BellFragment's only injected dependency, its presenter, by handing the provider's value
 * to the base fragment's injector. The constructor and create just keep the provider, and each
 * injectMembers call fetches from it again.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.BellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellFragment_MembersInjector implements MembersInjector<BellFragment> {
  private final Provider<BellPresenter> mPresenterProvider;

  public BellFragment_MembersInjector(
      Provider<BellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BellFragment> create(
      Provider<BellPresenter> mPresenterProvider) {
    return new BellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BellFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
