/*
 * Fills an UpResultActivity's injected fields from two providers, handing each to
 * MyBaseActivity_MembersInjector: first mUnused, then mPresenter. create and the constructor only
 * store the providers, and every injectMembers call asks each provider for a value, so the
 * providers decide whether instances are shared.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.UpResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class UpResultActivity_MembersInjector implements MembersInjector<UpResultActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<UpResultPresenter> mPresenterProvider;

  public UpResultActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<UpResultPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpResultActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<UpResultPresenter> mPresenterProvider) {
      return new UpResultActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    // This sets the mPresenter that initData uses for getUpResult.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
