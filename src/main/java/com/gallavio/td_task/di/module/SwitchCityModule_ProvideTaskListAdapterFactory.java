/*
 * Turns SwitchCityModule.provideTaskListAdapter into a Factory of SwitchCityListAdapter. get()
 * resolves the view through taskViewProvider on every call. The static method then delegates and
 * null-checks the result, so each call builds a new adapter over the city list item layout.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchCityModule_ProvideTaskListAdapterFactory implements Factory<SwitchCityListAdapter> {
    /**
     * The provider is queried only inside get(), not in the constructor, so the view need not be
     * available when this factory is created.
     */
    private final Provider<SwitchCityContract.View> taskViewProvider;

    public SwitchCityModule_ProvideTaskListAdapterFactory(Provider<SwitchCityContract.View> provider) {
        this.taskViewProvider = provider;
    }

    @Override
    public SwitchCityListAdapter get() {
        return provideTaskListAdapter(this.taskViewProvider.get());
    }

    public static SwitchCityModule_ProvideTaskListAdapterFactory create(Provider<SwitchCityContract.View> provider) {
        return new SwitchCityModule_ProvideTaskListAdapterFactory(provider);
    }

    public static SwitchCityListAdapter provideTaskListAdapter(SwitchCityContract.View view) {
        return Preconditions.checkNotNull(SwitchCityModule.provideTaskListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
