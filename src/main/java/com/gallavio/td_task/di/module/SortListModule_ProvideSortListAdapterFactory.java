/*
 * Adapts SortListModule.provideSortListAdapter to Dagger's Factory interface, producing
 * HomeListAdapter instances. get() resolves the view from the provider before each call. The
 * static method turns a null module result into a NullPointerException with the message shown, so
 * a HomeListAdapter obtained here is never null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortListModule_ProvideSortListAdapterFactory implements Factory<HomeListAdapter> {
    private final Provider<SortListContract.View> viewProvider;

    public SortListModule_ProvideSortListAdapterFactory(Provider<SortListContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public HomeListAdapter get() {
        return provideSortListAdapter(this.viewProvider.get());
    }

    public static SortListModule_ProvideSortListAdapterFactory create(Provider<SortListContract.View> provider) {
        return new SortListModule_ProvideSortListAdapterFactory(provider);
    }

    public static HomeListAdapter provideSortListAdapter(SortListContract.View view) {
        return Preconditions.checkNotNull(SortListModule.provideSortListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
