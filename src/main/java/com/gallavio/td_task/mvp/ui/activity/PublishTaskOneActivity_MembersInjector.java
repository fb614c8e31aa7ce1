/*
 * Fills the two fields PublishTaskOneActivity inherits from MyBaseActivity, mUnused and
 * mPresenter, with values from Dagger providers. Each injectMembers call asks both providers
 * again. Whether the activity receives a shared or a fresh presenter therefore depends on how
 * those providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.PublishTaskOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishTaskOneActivity_MembersInjector implements MembersInjector<PublishTaskOneActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PublishTaskOnePresenter> mPresenterProvider;

  public PublishTaskOneActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PublishTaskOnePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishTaskOneActivity> create(Provider<Unused> mUnusedProvider,
      Provider<PublishTaskOnePresenter> mPresenterProvider) {
    return new PublishTaskOneActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishTaskOneActivity instance) {
    // mUnused is set before mPresenter, and both assignments go through the base class's injector
    // because the fields belong to MyBaseActivity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
