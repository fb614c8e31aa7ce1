/*
 * Fills ExpertOrderDetailActivity's base-activity fields, Unused and the presenter, from the two
 * providers held here. It assigns them through the static setters of
 * MyBaseActivity_MembersInjector. A component gets it through create or the constructor, and each
 * injectMembers call reads both providers once, in that order.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.ExpertOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * 专家预约 订单详情
 */
public final class ExpertOrderDetailActivity_MembersInjector implements MembersInjector<ExpertOrderDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ExpertOrderDetailPresenter> mPresenterProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public ExpertOrderDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ExpertOrderDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertOrderDetailActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ExpertOrderDetailPresenter> mPresenterProvider) {
    return new ExpertOrderDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertOrderDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
