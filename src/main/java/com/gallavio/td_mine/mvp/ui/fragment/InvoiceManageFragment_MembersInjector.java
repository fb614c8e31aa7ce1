/*
 * Supplies mPresenter to an InvoiceManageFragment. The Provider is stored at construction, and
 * each injectMembers call asks it for a presenter and passes that to the base fragment's presenter
 * setter.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_mine.mvp.presenter.InvoiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceManageFragment_MembersInjector implements MembersInjector<InvoiceManageFragment> {
    private final Provider<InvoiceManagePresenter> mPresenterProvider;

    public InvoiceManageFragment_MembersInjector(Provider<InvoiceManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceManageFragment> create(Provider<InvoiceManagePresenter> mPresenterProvider) {
        return new InvoiceManageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InvoiceManageFragment instance) {
        // get() runs again on every injection, so the provider's scope decides whether fragments
        // share a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
