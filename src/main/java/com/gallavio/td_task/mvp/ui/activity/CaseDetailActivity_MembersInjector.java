/*
 * Supplies the two fields that MyBaseActivity declares on a CaseDetailActivity: an Unused instance
 * and the CaseDetailPresenter. Each value is fetched from its Provider at the moment injectMembers
 * runs.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.CaseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CaseDetailActivity_MembersInjector implements MembersInjector<CaseDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CaseDetailPresenter> mPresenterProvider;

  public CaseDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CaseDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<CaseDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<CaseDetailPresenter> mPresenterProvider) {
    return new CaseDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CaseDetailActivity instance) {
    // Each get() asks the provider anew, so whether instances are shared depends on the provider's
    // scope; the Unused value is set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
