/*
 * Fills an EditOrAddAddressActivity's injected fields. The constructor, or create, keeps one
 * provider for the Unused value and one for the EditOrAddAddressPresenter. injectMembers then
 * takes one object from each provider and passes it to MyBaseActivity_MembersInjector's static
 * setters.
 */
package com.gallavio.td_store.mvp.ui.activity;

import com.gallavio.td_store.mvp.presenter.EditOrAddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditOrAddAddressActivity_MembersInjector implements MembersInjector<EditOrAddAddressActivity> {
    private final Provider<Unused> mUnusedProvider;
    private final Provider<EditOrAddAddressPresenter> mPresenterProvider;

    public EditOrAddAddressActivity_MembersInjector(
            Provider<Unused> mUnusedProvider, Provider<EditOrAddAddressPresenter> mPresenterProvider) {
        this.mUnusedProvider = mUnusedProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditOrAddAddressActivity> create(
            Provider<Unused> mUnusedProvider, Provider<EditOrAddAddressPresenter> mPresenterProvider) {
        return new EditOrAddAddressActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(EditOrAddAddressActivity instance) {
        // Both values go through the MyBaseActivity setters. mUnused is set before mPresenter, and
        // each provider's get() is called once per injectMembers call.
        MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
