/*
 * Injects a ProductDetailLiteActivity's base-class members. Each injectMembers call reads one
 * value from the Unused provider and one from the presenter provider, and hands both to
 * MyBaseActivity_MembersInjector, which is how the activity's mPresenter gets set.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.ProductDetailLitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ProductDetailLiteActivity_MembersInjector implements MembersInjector<ProductDetailLiteActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ProductDetailLitePresenter> mPresenterProvider;

  public ProductDetailLiteActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ProductDetailLitePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailLiteActivity> create(Provider<Unused> mUnusedProvider,
      Provider<ProductDetailLitePresenter> mPresenterProvider) {
    return new ProductDetailLiteActivity_MembersInjector(mUnusedProvider, mPresenterProvider);}

  @Override
  public void injectMembers(ProductDetailLiteActivity instance) {
    // Both providers are read on every call, in the order of the base class's two fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
