/*
 * Provides the apply-list screen's bindings: a shared string map, a vertical LinearLayoutManager,
 * a list adapter exposed as BaseQuickAdapter and the Model binding, with the three providers
 * scoped to one activity component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.ApplyListContract;
import com.gallavio.td_task.mvp.model.ApplyListModel;
import com.gallavio.td_task.mvp.ui.adapter.ApplyListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请列表组件
 */
@dagger.Module()
public abstract class ApplyListModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ApplyListContract.View view) {

        // Scoped: one empty, mutable map shared by all injection sites of one component.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ApplyListContract.View view) {
        // Built on the context from view.getActivityF(); the one-argument constructor gives
        // vertical orientation.
        return new LinearLayoutManager(view.getActivityF());
    }

    /**
     * The return type is raw BaseQuickAdapter, so injection points must request BaseQuickAdapter;
     * a request for ApplyListAdapter itself finds no binding in this module.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter provideApplyListAdapter(ApplyListContract.View view) {
        // Rows use the task_item_apply_list layout resource.
        return new ApplyListAdapter(R.layout.task_item_apply_list);
    }

    @Binds
    abstract ApplyListContract.Model bindApplyListModel(ApplyListModel model);
}
