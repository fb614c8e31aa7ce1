/*
 * Supplies SearchServiceListAdapter instances through Dagger's Factory interface by delegating to
 * SearchServiceListModule.provideSearchServiceListAdapter. Each get() first resolves the view from
 * the held provider, then hands it to the static provide method, which rejects a null result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.ui.adapter.SearchServiceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceListModule_ProvideSearchServiceListAdapterFactory implements Factory<SearchServiceListAdapter> {
    private final Provider<SearchServiceListContract.View> viewProvider;

    public SearchServiceListModule_ProvideSearchServiceListAdapterFactory(Provider<SearchServiceListContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public SearchServiceListAdapter get() {
        return provideSearchServiceListAdapter(this.viewProvider.get());
    }

    public static SearchServiceListModule_ProvideSearchServiceListAdapterFactory create(Provider<SearchServiceListContract.View> provider) {
        return new SearchServiceListModule_ProvideSearchServiceListAdapterFactory(provider);
    }

    public static SearchServiceListAdapter provideSearchServiceListAdapter(SearchServiceListContract.View view) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null, so callers of this method never receive null.
        return Preconditions.checkNotNull(SearchServiceListModule.provideSearchServiceListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
