/*
 * Fills an UpdatedActivity's base-class fields. On every injectMembers call it asks each of its
 * two providers for a value, an Unused and an UpdatedPresenter, and hands them to
 * MyBaseActivity_MembersInjector in that order.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.UpdatedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class UpdatedActivity_MembersInjector implements MembersInjector<UpdatedActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<UpdatedPresenter> mPresenterProvider;

  public UpdatedActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<UpdatedPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the same two providers.
   */
  public static MembersInjector<UpdatedActivity> create(
      Provider<Unused> mUnusedProvider, Provider<UpdatedPresenter> mPresenterProvider) {
    return new UpdatedActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatedActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
