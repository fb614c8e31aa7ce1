/*
 * Fills the two fields that StoreManageActivity inherits from its base class, the unused marker
 * and the presenter. It calls get() once on each provider per injectMembers call and hands each
 * value to MyBaseActivity_MembersInjector; the activity declares no injected fields of its own, so
 * nothing else is set.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreManageActivity_MembersInjector implements MembersInjector<StoreManageActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<StoreManagePresenter> mPresenterProvider;

  public StoreManageActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<StoreManagePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreManageActivity> create(Provider<Unused> mUnusedProvider,
      Provider<StoreManagePresenter> mPresenterProvider) {
    return new StoreManageActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreManageActivity instance) {
    // The marker is set before the presenter, and every call asks the providers again.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
