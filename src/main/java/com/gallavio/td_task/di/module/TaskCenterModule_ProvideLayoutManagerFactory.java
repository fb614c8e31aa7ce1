/*
 * Adapts TaskCenterModule.provideLayoutManager to Dagger's Factory interface. get() obtains the
 * view from the provider and delegates, producing a new FullyLinearLayoutManager built on
 * view.getActivityF() each time. The static method fails with a NullPointerException and the
 * message below if the module ever returns null.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.TaskCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskCenterModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<TaskCenterContract.View> viewProvider;

    public TaskCenterModule_ProvideLayoutManagerFactory(Provider<TaskCenterContract.View> provider) {
        this.viewProvider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static TaskCenterModule_ProvideLayoutManagerFactory create(Provider<TaskCenterContract.View> provider) {
        return new TaskCenterModule_ProvideLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(TaskCenterContract.View view) {
        return Preconditions.checkNotNull(TaskCenterModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
