/*
 * Fills the fields RankingListActivity inherits from MyBaseActivity: each injectMembers call takes
 * one value from each provider and passes it to the base class's injector, first mUnused, then
 * mPresenter.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.RankingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class RankingListActivity_MembersInjector implements MembersInjector<RankingListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<RankingListPresenter> mPresenterProvider;

  public RankingListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<RankingListPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RankingListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<RankingListPresenter> mPresenterProvider) {
    return new RankingListActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingListActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the providers
    // passed in.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
