/*
 * Fills the two fields that SystemMessagesSettingActivity inherits from its base class, first the
 * unused marker and then the presenter. It takes one value from each provider per injectMembers
 * call and passes it to MyBaseActivity_MembersInjector; the activity itself declares no injected
 * fields.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.SystemMessagesSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemMessagesSettingActivity_MembersInjector implements MembersInjector<SystemMessagesSettingActivity> {
  // Both providers are queried only in injectMembers, not when the injector is built.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SystemMessagesSettingPresenter> mPresenterProvider;

  public SystemMessagesSettingActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SystemMessagesSettingPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Same as the constructor.
  public static MembersInjector<SystemMessagesSettingActivity> create(Provider<Unused> mUnusedProvider,
      Provider<SystemMessagesSettingPresenter> mPresenterProvider) {
    return new SystemMessagesSettingActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessagesSettingActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
