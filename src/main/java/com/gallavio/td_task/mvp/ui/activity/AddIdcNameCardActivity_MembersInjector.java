/*
 * Fills the two base-class members of AddIdcNameCardActivity from Dagger providers. It hands each
 * assignment to MyBaseActivity's injector, so the base class decides how its own fields are set.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.AddIdcNameCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddIdcNameCardActivity_MembersInjector implements MembersInjector<AddIdcNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddIdcNameCardPresenter> mPresenterProvider;

  public AddIdcNameCardActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AddIdcNameCardPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; the providers are only stored here, so no instance is built until
   * injectMembers runs.
   */
  public static MembersInjector<AddIdcNameCardActivity> create(
      Provider<Unused> mUnusedProvider, Provider<AddIdcNameCardPresenter> mPresenterProvider) {
    return new AddIdcNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddIdcNameCardActivity instance) {
    // Each provider is asked once per injection, and the unused slot is filled before the
    // presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
