/*
 * Supplies a SubmitEvaluateActivity with two dependencies by taking a value from each Provider and
 * passing it to the setters of MyBaseActivity_MembersInjector. The providers are captured at
 * construction and read again on every injectMembers call, so whether instances are shared depends
 * on how those providers scope them.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.SubmitEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SubmitEvaluateActivity_MembersInjector implements MembersInjector<SubmitEvaluateActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SubmitEvaluatePresenter> mPresenterProvider;

  public SubmitEvaluateActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SubmitEvaluatePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitEvaluateActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<SubmitEvaluatePresenter> mPresenterProvider) {
    return new SubmitEvaluateActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitEvaluateActivity instance) {
    // The base activity's injector setters are reused, applying the Unused value first and the
    // presenter second.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
