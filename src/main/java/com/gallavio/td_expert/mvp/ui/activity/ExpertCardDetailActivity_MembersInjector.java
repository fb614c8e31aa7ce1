/*
 * Fills the two members that ExpertCardDetailActivity takes from MyBaseActivity. injectMembers
 * resolves the Unused and ExpertCardDetailPresenter providers and passes each value to a static
 * setter in MyBaseActivity_MembersInjector. The presenter provider is asked again on every call,
 * so the activity gets whatever instance that provider's scoping returns.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import com.gallavio.td_expert.mvp.presenter.ExpertCardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ExpertCardDetailActivity_MembersInjector implements MembersInjector<ExpertCardDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ExpertCardDetailPresenter> mPresenterProvider;

  public ExpertCardDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ExpertCardDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertCardDetailActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ExpertCardDetailPresenter> mPresenterProvider) {
    return new ExpertCardDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertCardDetailActivity instance) {
    // Delegates to MyBaseActivity_MembersInjector instead of assigning fields here, so the
    // base-class setters are the single place these members are written.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
