/*
 * Wraps TaskDetailModule.provideTaskDetailListAdapter as a Factory of the raw BaseQuickAdapter
 * type, which is the key injection sites must use. get() resolves the view through
 * taskViewProvider and delegates. Each call yields a new TaskDetailListAdapter on the detail item
 * layout, and a null module result becomes a NullPointerException.
 */
package com.gallavio.td_task.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideTaskDetailListAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<TaskDetailContract.View> taskViewProvider;

    public TaskDetailModule_ProvideTaskDetailListAdapterFactory(Provider<TaskDetailContract.View> provider) {
        this.taskViewProvider = provider;
    }

    @Override
    public BaseQuickAdapter get() {
        return provideTaskDetailListAdapter(this.taskViewProvider.get());
    }

    public static TaskDetailModule_ProvideTaskDetailListAdapterFactory create(Provider<TaskDetailContract.View> provider) {
        return new TaskDetailModule_ProvideTaskDetailListAdapterFactory(provider);
    }

    public static BaseQuickAdapter provideTaskDetailListAdapter(TaskDetailContract.View view) {
        return Preconditions.checkNotNull(TaskDetailModule.provideTaskDetailListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
