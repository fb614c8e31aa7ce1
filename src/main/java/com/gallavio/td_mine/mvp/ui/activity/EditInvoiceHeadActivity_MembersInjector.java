/*
 * Dagger injector that fills an EditInvoiceHeadActivity's inherited mUnused and mPresenter fields
 * from the two providers it is built with.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EditInvoiceHeadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditInvoiceHeadActivity_MembersInjector implements MembersInjector<EditInvoiceHeadActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditInvoiceHeadPresenter> mPresenterProvider;

  public EditInvoiceHeadActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EditInvoiceHeadPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInvoiceHeadActivity> create(Provider<Unused> mUnusedProvider,
      Provider<EditInvoiceHeadPresenter> mPresenterProvider) {
    return new EditInvoiceHeadActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether activities share one presenter
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(EditInvoiceHeadActivity instance) {
    // Delegates to the base activity's injector, since both fields belong to MyBaseActivity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
