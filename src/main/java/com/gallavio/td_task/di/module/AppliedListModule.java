/*
 * Provides the applied-list screen's RecyclerView pieces, a LinearLayoutManager and an
 * AppliedListAdapter, plus the Model binding, with the providers scoped to one activity component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.model.AppliedListModel;
import com.gallavio.td_task.mvp.ui.adapter.AppliedListAdapter;

import dagger.Binds;
import dagger.Provides;

/**
 * 已申请列表组件
 */
@dagger.Module
public abstract class AppliedListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(AppliedListContract.View view) {
        // The one-argument LinearLayoutManager constructor lays items out vertically; it needs the
        // context that view.getActivityF() returns, so the view must be able to supply it when
        // this runs.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static AppliedListAdapter provideAppliedListAdapter(AppliedListContract.View view) {
        // The adapter is given the task_item_applied_list layout resource for its rows.
        return new AppliedListAdapter(R.layout.task_item_applied_list);
    }

    /**
     * Requests for AppliedListContract.Model are served by the AppliedListModel binding.
     */
    @Binds
    abstract AppliedListContract.Model bindAppliedListModel(AppliedListModel model);
}
