/*
 * Injects UpContentActivity's two base-class fields, the Unused value and its UpContentPresenter,
 * by delegating to MyBaseActivity_MembersInjector. This injector sets no other fields.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.UpContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class UpContentActivity_MembersInjector implements MembersInjector<UpContentActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<UpContentPresenter> mPresenterProvider;

  public UpContentActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<UpContentPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpContentActivity> create(Provider<Unused> mUnusedProvider,
      Provider<UpContentPresenter> mPresenterProvider) {
    return new UpContentActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpContentActivity instance) {
    // Both providers are queried on every injectMembers call, so whether the presenter is shared
    // or new each time depends on the provider's scope.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
