/*
 * Exposes TaskCenterModule.provideMap through Dagger's Factory interface. get() resolves the view
 * and delegates, and every call returns a new empty HashMap. This class keeps no reference to the
 * maps it returns, so any sharing must happen outside it.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TaskCenterModule_ProvideMapFactory implements Factory<Map<String, String>> {
    private final Provider<TaskCenterContract.View> viewProvider;

    public TaskCenterModule_ProvideMapFactory(Provider<TaskCenterContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public Map<String, String> get() {
        return provideMap(this.viewProvider.get());
    }

    public static TaskCenterModule_ProvideMapFactory create(Provider<TaskCenterContract.View> provider) {
        return new TaskCenterModule_ProvideMapFactory(provider);
    }

    public static Map<String, String> provideMap(TaskCenterContract.View view) {
        return Preconditions.checkNotNull(TaskCenterModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
