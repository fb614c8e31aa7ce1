/*
 * Dagger members injector for SettingActivity. It fills only the two base-class fields, mUnused
 * and mPresenter, through MyBaseActivity_MembersInjector, since SettingActivity declares no
 * @Inject fields of its own.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SettingPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Stores the providers without calling them, so the presenter is not created until injectMembers
   * runs.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<Unused> mUnusedProvider, Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // mUnused is set before mPresenter, and each provider is queried once per injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
