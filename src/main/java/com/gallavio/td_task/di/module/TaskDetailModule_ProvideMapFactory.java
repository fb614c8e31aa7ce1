/*
 * Wraps TaskDetailModule.provideMap as a Dagger Factory. get() resolves the view from the provider
 * and delegates. Each call hands back a new empty HashMap and the factory keeps no reference to
 * it, so keeping one map per activity is left to whatever caches this factory's output.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
    private final Provider<TaskDetailContract.View> viewProvider;

    public TaskDetailModule_ProvideMapFactory(Provider<TaskDetailContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public Map<String, String> get() {
        return provideMap(this.viewProvider.get());
    }

    public static TaskDetailModule_ProvideMapFactory create(Provider<TaskDetailContract.View> provider) {
        return new TaskDetailModule_ProvideMapFactory(provider);
    }

    public static Map<String, String> provideMap(TaskDetailContract.View view) {
        return Preconditions.checkNotNull(TaskDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
