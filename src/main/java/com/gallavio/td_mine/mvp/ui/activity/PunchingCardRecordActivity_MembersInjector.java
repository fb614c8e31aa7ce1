/*
 * Injects a PunchingCardRecordActivity by filling the two members its base activity declares: an
 * Unused object and the presenter. Each value comes from its Provider at every injectMembers call.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.PunchingCardRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class PunchingCardRecordActivity_MembersInjector implements MembersInjector<PunchingCardRecordActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PunchingCardRecordPresenter> mPresenterProvider;

  public PunchingCardRecordActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PunchingCardRecordPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PunchingCardRecordActivity> create(
      Provider<Unused> mUnusedProvider, Provider<PunchingCardRecordPresenter> mPresenterProvider) {
    return new PunchingCardRecordActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PunchingCardRecordActivity instance) {
    // The Unused member is set first and the presenter second, both through the base activity's
    // injector methods.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
