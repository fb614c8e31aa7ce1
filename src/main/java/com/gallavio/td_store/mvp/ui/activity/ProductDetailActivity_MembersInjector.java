/*
 * Fills a ProductDetailActivity's base-class fields. The constructor stores one provider for
 * mUnused and one for the presenter. injectMembers then takes a value from each provider and
 * passes it to MyBaseActivity's static setters.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ProductDetailPresenter> mPresenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ProductDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<ProductDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<ProductDetailPresenter> mPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Each injection asks both providers again, so whether two activities share a presenter
    // depends on how mPresenterProvider is scoped.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
