/*
 * Fills an AddInvoiceHeadActivity's injected members from two Dagger providers, which are held in
 * final fields and passed in through the constructor or create.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.AddInvoiceHeadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddInvoiceHeadActivity_MembersInjector
    implements MembersInjector<AddInvoiceHeadActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddInvoiceHeadPresenter> mPresenterProvider;

  public AddInvoiceHeadActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<AddInvoiceHeadPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddInvoiceHeadActivity> create(
      Provider<Unused> mUnusedProvider, Provider<AddInvoiceHeadPresenter> mPresenterProvider) {
    return new AddInvoiceHeadActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers for a value and hands it to the base activity's field injectors,
   * the Unused value first and then the presenter the activity uses as mPresenter.
   */
  @Override
  public void injectMembers(AddInvoiceHeadActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
