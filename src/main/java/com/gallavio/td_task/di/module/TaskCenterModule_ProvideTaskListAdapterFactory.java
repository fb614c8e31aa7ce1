/*
 * Dagger factory that fetches the TaskCenter view from its provider on each get() and passes it to
 * TaskCenterModule.provideTaskListAdapter. The module's result becomes the TaskListAdapter
 * binding.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the task center TaskListAdapter through TaskCenterModule.provideTaskListAdapter,
 * rejecting a null result.
 */
public final class TaskCenterModule_ProvideTaskListAdapterFactory implements Factory<TaskListAdapter> {
    private final Provider<TaskCenterContract.View> viewProvider;

    public TaskCenterModule_ProvideTaskListAdapterFactory(Provider<TaskCenterContract.View> provider) {
        this.viewProvider = provider;
    }

    /**
     * The view is read per call rather than stored, so the module method runs again on every get()
     * unless a scoped provider wraps this factory.
     */
    @Override
    public TaskListAdapter get() {
        return provideTaskListAdapter(this.viewProvider.get());
    }

    public static TaskCenterModule_ProvideTaskListAdapterFactory create(Provider<TaskCenterContract.View> provider) {
        return new TaskCenterModule_ProvideTaskListAdapterFactory(provider);
    }

    /**
     * The static entry point lets generated code call the module without a factory instance; a
     * null from the module ends in a NullPointerException.
     */
    public static TaskListAdapter provideTaskListAdapter(TaskCenterContract.View view) {
        return Preconditions.checkNotNull(TaskCenterModule.provideTaskListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
