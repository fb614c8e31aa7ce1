/*
 * Supplies the screen's two base-class members, the Unused value and the presenter, through the
 * base activity's own static setters; the screen declares no injected fields of its own.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.OfficialInterventionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger injector for OfficialInterventionActivity: sets the base-class members only.
 */
public final class OfficialInterventionActivity_MembersInjector implements MembersInjector<OfficialInterventionActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<OfficialInterventionPresenter> mPresenterProvider;

  public OfficialInterventionActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<OfficialInterventionPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfficialInterventionActivity> create(
      Provider<Unused> mUnusedProvider, Provider<OfficialInterventionPresenter> mPresenterProvider) {
    return new OfficialInterventionActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OfficialInterventionActivity instance) {
    // One value is drawn from each provider per call. initData calls mPresenter right away, so
    // this injection has to happen before it runs.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
