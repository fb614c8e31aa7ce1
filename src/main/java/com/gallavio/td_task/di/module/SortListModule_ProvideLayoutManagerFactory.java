/*
 * Adapts SortListModule.provideLayoutManager to Dagger's Factory interface. Each get() asks the
 * held provider for the current view and passes it to the static method, which builds a new
 * LinearLayoutManager. This class keeps no instance, so reuse within the activity scope has to
 * come from whatever wraps it.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.SortListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<SortListContract.View> viewProvider;

    public SortListModule_ProvideLayoutManagerFactory(Provider<SortListContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static SortListModule_ProvideLayoutManagerFactory create(Provider<SortListContract.View> provider) {
        return new SortListModule_ProvideLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(SortListContract.View view) {
        return Preconditions.checkNotNull(SortListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
