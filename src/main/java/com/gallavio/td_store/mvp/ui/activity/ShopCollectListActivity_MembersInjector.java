/*
 * Injects a ShopCollectListActivity's base-class members. Each injectMembers call reads one value
 * from the Unused provider and one from the presenter provider, and hands both to
 * MyBaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.ShopCollectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ShopCollectListActivity_MembersInjector implements MembersInjector<ShopCollectListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ShopCollectListPresenter> mPresenterProvider;

  public ShopCollectListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ShopCollectListPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCollectListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<ShopCollectListPresenter> mPresenterProvider) {
    return new ShopCollectListActivity_MembersInjector(mUnusedProvider, mPresenterProvider);}

  @Override
  public void injectMembers(ShopCollectListActivity instance) {
    // Both providers are read on every call, in the order of the base class's two fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
