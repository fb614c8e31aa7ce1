/*
 * Fills the activity's injected fields using two providers. Each injectMembers call takes one
 * value from each provider and hands it to MyBaseActivity_MembersInjector, which sets the Unused
 * field and the presenter field on the base class.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.ExpertSquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ExpertSquareActivity_MembersInjector
    implements MembersInjector<ExpertSquareActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ExpertSquarePresenter> mPresenterProvider;

  public ExpertSquareActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<ExpertSquarePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertSquareActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ExpertSquarePresenter> mPresenterProvider) {
    return new ExpertSquareActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertSquareActivity instance) {
    // The Unused value is set before the presenter, and both come from the providers passed to
    // create or to the constructor.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
