/*
 * Injects the base-class fields mUnused and mPresenter into an EditInvoiceAddressActivity, taking
 * each value from its own Provider.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EditInvoiceAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditInvoiceAddressActivity_MembersInjector implements MembersInjector<EditInvoiceAddressActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditInvoiceAddressPresenter> mPresenterProvider;

  public EditInvoiceAddressActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<EditInvoiceAddressPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A factory that returns a new injector holding the two providers.
   */
  public static MembersInjector<EditInvoiceAddressActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<EditInvoiceAddressPresenter> mPresenterProvider) {
    return new EditInvoiceAddressActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInvoiceAddressActivity instance) {
    // get() is called on each injection, so whether the activity receives a shared or a new
    // presenter depends on how the provider is bound.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
