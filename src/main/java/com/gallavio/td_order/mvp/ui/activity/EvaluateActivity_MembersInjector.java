/*
 * Fills EvaluateActivity's two base-activity fields, the Unused value and the presenter, through
 * the static setters of MyBaseActivity_MembersInjector. The activity has no @Inject fields of its
 * own, so these are the only fields injectMembers sets. create is the static factory a component
 * uses to build the injector from the two providers.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * 订单-评价
 */
public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EvaluatePresenter> mPresenterProvider;

  public EvaluateActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EvaluatePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateActivity> create(Provider<Unused> mUnusedProvider,
      Provider<EvaluatePresenter> mPresenterProvider) {
    return new EvaluateActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers again and assigns Unused first, then the presenter that initData
   * and the click handler use.
   */
  @Override
  public void injectMembers(EvaluateActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
