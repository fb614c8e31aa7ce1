/*
 * Fills an IdentityCardActivity's injected fields from two providers, the Unused instance and the
 * presenter. Both are written through MyBaseActivity_MembersInjector because those fields belong
 * to the base activity. The constructor and create only store the providers; nothing is fetched
 * until injectMembers runs.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.IdentityCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityCardActivity_MembersInjector implements MembersInjector<IdentityCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<IdentityCardPresenter> mPresenterProvider;

  public IdentityCardActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<IdentityCardPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityCardActivity> create(Provider<Unused> mUnusedProvider,
      Provider<IdentityCardPresenter> mPresenterProvider) {
    return new IdentityCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityCardActivity instance) {
    // get() runs on every injectMembers call; the providers decide whether the instance is new or
    // shared.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
