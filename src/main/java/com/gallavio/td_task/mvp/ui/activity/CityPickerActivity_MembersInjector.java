/*
 * Fills CityPickerActivity's two Dagger-provided fields, both declared in MyBaseActivity, through
 * MyBaseActivity_MembersInjector. The activity has no @Inject fields of its own, so this class
 * holds no other providers.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.CityPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CityPickerPresenter> mPresenterProvider;

  public CityPickerActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<CityPickerPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityPickerActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CityPickerPresenter> mPresenterProvider) {
    return new CityPickerActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    // mPresenter has to be set before initData calls mPresenter.getHotCityList. This injection
    // happens through the component built in setupActivityComponent.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
