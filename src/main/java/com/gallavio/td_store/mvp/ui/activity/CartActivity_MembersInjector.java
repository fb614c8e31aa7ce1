/*
 * Supplies CartActivity with its base-activity dependencies: one provider gives the Unused
 * instance and the other the CartPresenter, and injectMembers takes one of each and stores them
 * through MyBaseActivity_MembersInjector.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
    private final Provider<Unused> mUnusedProvider;
    private final Provider<CartPresenter> mPresenterProvider;

    public CartActivity_MembersInjector(
            Provider<Unused> mUnusedProvider, Provider<CartPresenter> mPresenterProvider) {
        this.mUnusedProvider = mUnusedProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CartActivity> create(
            Provider<Unused> mUnusedProvider, Provider<CartPresenter> mPresenterProvider) {
        return new CartActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CartActivity instance) {
        // The providers are asked on each call, so whether the same presenter comes back depends
        // on how that provider is scoped.
        MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
