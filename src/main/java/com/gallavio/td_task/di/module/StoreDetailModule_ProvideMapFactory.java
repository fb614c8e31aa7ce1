/*
 * Exposes StoreDetailModule.provideMap through Dagger's Factory interface. get() fetches the view
 * from the stored provider and delegates. Because the module returns a new empty HashMap on each
 * call, two calls on this factory yield two distinct maps, and this class keeps neither.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.StoreDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class StoreDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
    private final Provider<StoreDetailContract.View> viewProvider;

    public StoreDetailModule_ProvideMapFactory(Provider<StoreDetailContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public Map<String, String> get() {
        return provideMap(this.viewProvider.get());
    }

    public static StoreDetailModule_ProvideMapFactory create(Provider<StoreDetailContract.View> provider) {
        return new StoreDetailModule_ProvideMapFactory(provider);
    }

    public static Map<String, String> provideMap(StoreDetailContract.View view) {
        return Preconditions.checkNotNull(StoreDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
