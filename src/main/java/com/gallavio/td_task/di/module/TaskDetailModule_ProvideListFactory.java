/*
 * Supplies empty GankItemBean lists through TaskDetailModule.provideList; with no inputs to hold,
 * one stateless INSTANCE is reused.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TaskDetailModule_ProvideListFactory implements Factory<List<GankItemBean>> {
    private static final TaskDetailModule_ProvideListFactory INSTANCE = new TaskDetailModule_ProvideListFactory();

    @Override
    public List<GankItemBean> get() {
        return provideList();
    }

    /**
     * Always returns the same INSTANCE; sharing it costs nothing, since get() reads no fields and
     * each call still produces a new list.
     */
    public static TaskDetailModule_ProvideListFactory create() {
        return INSTANCE;
    }

    public static List<GankItemBean> provideList() {
        return Preconditions.checkNotNull(TaskDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
