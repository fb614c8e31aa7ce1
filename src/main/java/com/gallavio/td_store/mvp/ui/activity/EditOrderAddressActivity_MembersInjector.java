/*
 * Dagger member injector for the order-address activity: each injectMembers call takes one value
 * from each provider and hands both to the base activity's injector. That sets the presenter and
 * the Unused member declared on the base class. Whether repeated calls get the same instances
 * depends on how the providers are scoped.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.EditOrderAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditOrderAddressActivity_MembersInjector implements MembersInjector<EditOrderAddressActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditOrderAddressPresenter> mPresenterProvider;

  public EditOrderAddressActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<EditOrderAddressPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that the component uses in place of the constructor; both providers are kept
   * for later injectMembers calls.
   */
  public static MembersInjector<EditOrderAddressActivity> create(
      Provider<Unused> mUnusedProvider, Provider<EditOrderAddressPresenter> mPresenterProvider) {
    return new EditOrderAddressActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditOrderAddressActivity instance) {
    // The Unused member is set first, then the presenter; each value comes from a fresh provider
    // get.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
