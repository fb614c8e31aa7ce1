/*
 * Sets an OpenDayDetailActivity's two injected base-class fields, mUnused and the presenter. Each
 * injectMembers call gets fresh values from its Providers and hands them to
 * MyBaseActivity_MembersInjector. create builds the injector from the same two providers as the
 * constructor.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.OpenDayDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDayDetailActivity_MembersInjector implements MembersInjector<OpenDayDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<OpenDayDetailPresenter> mPresenterProvider;

  public OpenDayDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<OpenDayDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenDayDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<OpenDayDetailPresenter> mPresenterProvider) {
    return new OpenDayDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  // OpenDayDetailActivity has no @Inject fields of its own, so only the base-class fields are set
  // here.
  @Override
  public void injectMembers(OpenDayDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
