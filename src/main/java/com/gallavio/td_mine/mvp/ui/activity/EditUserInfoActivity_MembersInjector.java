/*
 * Dagger members injector for EditUserInfoActivity. injectMembers takes one value from each
 * provider and passes it to the base activity's static injectors, setting mUnused first and then
 * mPresenter. create only wraps the two providers in a new injector. Each injectMembers call asks
 * both providers again, so whether the presenter is shared depends on how its provider is scoped.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.EditUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {

    private final Provider<Unused> mUnusedProvider;

    private final Provider<EditUserInfoPresenter> mPresenterProvider;

    public EditUserInfoActivity_MembersInjector(
            Provider<Unused> mUnusedProvider,
            Provider<EditUserInfoPresenter> mPresenterProvider) {
        this.mUnusedProvider = mUnusedProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditUserInfoActivity> create(
            Provider<Unused> mUnusedProvider,
            Provider<EditUserInfoPresenter> mPresenterProvider) {
        return new EditUserInfoActivity_MembersInjector(
                mUnusedProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(EditUserInfoActivity instance) {
        MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
