/*
 * Injects a ReportActivity's base-class fields through MyBaseActivity_MembersInjector:
 * injectMembers takes one value from each provider, first the Unused instance and then the
 * ReportPresenter, and sets both on the instance. create only wraps the two providers, and nothing
 * is fetched from them until injectMembers runs.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<ReportPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ReportPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
