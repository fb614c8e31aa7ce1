/*
 * Adapts SwitchCityModule.provideLayoutManager to Dagger's Factory interface. Each get() pulls the
 * view from the held provider and passes it on, yielding a fresh three-column GridLayoutManager. A
 * null return from the module method is turned into a NullPointerException carrying the message
 * below rather than being passed to callers.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.SwitchCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchCityModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<SwitchCityContract.View> viewProvider;

    public SwitchCityModule_ProvideLayoutManagerFactory(Provider<SwitchCityContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static SwitchCityModule_ProvideLayoutManagerFactory create(Provider<SwitchCityContract.View> provider) {
        return new SwitchCityModule_ProvideLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(SwitchCityContract.View view) {
        return Preconditions.checkNotNull(SwitchCityModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
