/*
 * Adapts TaskDetailModule.provideLayoutManager to Dagger's Factory interface. On each get(), the
 * view is fetched from the held provider and handed to the static method. That method builds a new
 * LinearLayoutManager from view.getActivityF() and throws a NullPointerException with the message
 * below instead of returning null.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<TaskDetailContract.View> viewProvider;

    public TaskDetailModule_ProvideLayoutManagerFactory(Provider<TaskDetailContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static TaskDetailModule_ProvideLayoutManagerFactory create(Provider<TaskDetailContract.View> provider) {
        return new TaskDetailModule_ProvideLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(TaskDetailContract.View view) {
        return Preconditions.checkNotNull(TaskDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
