/*
 * Dagger members injector for InviteFriendActivity. It holds providers for the base activity's
 * Unused value and the presenter. injectMembers calls get on each provider and passes the results
 * to MyBaseActivity_MembersInjector's static inject methods for the given activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.InviteFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(Provider<Unused> mUnusedProvider,
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // Unused is injected before the presenter. Each call asks the providers again, so the
    // providers decide whether instances are reused.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
