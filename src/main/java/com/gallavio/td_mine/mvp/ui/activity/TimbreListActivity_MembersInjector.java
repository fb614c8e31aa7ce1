/*
 * Injects TimbreListActivity's two base-class fields, mUnused and mPresenter, from Dagger
 * providers, and hands each write to MyBaseActivity_MembersInjector.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.TimbreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class TimbreListActivity_MembersInjector implements MembersInjector<TimbreListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<TimbreListPresenter> mPresenterProvider;

  public TimbreListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<TimbreListPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimbreListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<TimbreListPresenter> mPresenterProvider) {
    return new TimbreListActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TimbreListActivity instance) {
    // get() is called on every injection, so whether each activity gets a fresh presenter depends
    // on how the provider is scoped.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
