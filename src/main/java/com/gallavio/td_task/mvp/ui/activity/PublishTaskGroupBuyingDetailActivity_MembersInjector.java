/*
 * Injects a PublishTaskGroupBuyingDetailActivity by taking one value from each of its two
 * providers. It passes those values to MyBaseActivity_MembersInjector's injectMUnused and
 * injectMPresenter, which fill the base activity's members.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class PublishTaskGroupBuyingDetailActivity_MembersInjector implements MembersInjector<PublishTaskGroupBuyingDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PublishTaskGroupBuyingDetailPresenter> mPresenterProvider;

  public PublishTaskGroupBuyingDetailActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<PublishTaskGroupBuyingDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector the constructor builds.
   */
  public static MembersInjector<PublishTaskGroupBuyingDetailActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<PublishTaskGroupBuyingDetailPresenter> mPresenterProvider) {
    return new PublishTaskGroupBuyingDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishTaskGroupBuyingDetailActivity instance) {
    // Each injectMembers call asks the providers again, so whether the activity receives a shared
    // or a new presenter depends on how the provider was built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
