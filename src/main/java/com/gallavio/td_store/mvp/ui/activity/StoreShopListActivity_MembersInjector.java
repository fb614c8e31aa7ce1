/*
 * Fills a StoreShopListActivity's base-class fields. Each injectMembers call takes one value from
 * the mUnused provider and one from the presenter provider, and passes each to MyBaseActivity's
 * static setters.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.StoreShopListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class StoreShopListActivity_MembersInjector implements MembersInjector<StoreShopListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<StoreShopListPresenter> mPresenterProvider;

  public StoreShopListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<StoreShopListPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreShopListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<StoreShopListPresenter> mPresenterProvider) {
    return new StoreShopListActivity_MembersInjector(mUnusedProvider, mPresenterProvider);}

  @Override
  public void injectMembers(StoreShopListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    // mPresenter is what loadData calls, so injection must finish before the first refresh.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
