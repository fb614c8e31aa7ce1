/*
 * Injects a presenter into IdcDetailActivity. injectMembers takes one value from each stored
 * provider and passes it to the base activity's static setters, the Unused field first and then
 * the presenter.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.IdcDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdcDetailActivity_MembersInjector implements MembersInjector<IdcDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<IdcDetailPresenter> mPresenterProvider;

  public IdcDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<IdcDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory mirroring the constructor's arguments.
  public static MembersInjector<IdcDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<IdcDetailPresenter> mPresenterProvider) {
    return new IdcDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IdcDetailActivity instance) {
    // Each provider's get() runs once per injection, and the base setters write the fields
    // directly.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
