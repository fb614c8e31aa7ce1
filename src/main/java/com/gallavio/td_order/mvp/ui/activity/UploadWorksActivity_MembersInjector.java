/*
 * Supplies the two fields that the base activity declares for this upload screen. The constructor
 * and create only keep the providers. Each injectMembers call asks each provider for a value and
 * passes it to the base class's static setters, first the Unused value and then the presenter.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.UploadWorksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class UploadWorksActivity_MembersInjector implements MembersInjector<UploadWorksActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<UploadWorksPresenter> mPresenterProvider;

  public UploadWorksActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<UploadWorksPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadWorksActivity> create(
      Provider<Unused> mUnusedProvider, Provider<UploadWorksPresenter> mPresenterProvider) {
    return new UploadWorksActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadWorksActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on how
    // the provider is scoped.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
