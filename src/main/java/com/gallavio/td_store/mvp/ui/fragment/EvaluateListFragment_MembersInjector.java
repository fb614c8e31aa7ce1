/*
 * Fills the injected fields of EvaluateListFragment from three Providers. The presenter is set
 * through BaseFragment's injector. The adapter and layout manager are assigned directly to the
 * fragment's fields, which works because those fields are package-private and this class is in the
 * same package. create is the factory used to build an instance from the providers.
 */
package com.gallavio.td_store.mvp.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_store.mvp.presenter.EvaluateListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EvaluateListFragment_MembersInjector implements MembersInjector<EvaluateListFragment> {
    private final Provider<EvaluateListPresenter> mPresenterProvider;
    private final Provider<EvaluateListAdapter> adapterProvider;
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    public EvaluateListFragment_MembersInjector(Provider<EvaluateListPresenter> mPresenterProvider, Provider<EvaluateListAdapter> adapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    public static MembersInjector<EvaluateListFragment> create(Provider<EvaluateListPresenter> mPresenterProvider, Provider<EvaluateListAdapter> adapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new EvaluateListFragment_MembersInjector(mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
    }

    /**
     * Calls get on each provider at every injection, so the providers' own scoping decides whether
     * instances are shared. The presenter is set first, then the adapter and the layout manager.
     */
    @Override
    public void injectMembers(EvaluateListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    }

    /**
     * The static setters let one field be filled without building an injector.
     */
    public static void injectAdapter(EvaluateListFragment instance, EvaluateListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLinearLayoutManager(EvaluateListFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
