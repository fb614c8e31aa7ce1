/*
 * Gathers the task-detail screen's bindings: an empty string map, a vertical layout manager, an
 * empty GankItemBean list and the detail list adapter, plus the model interface bound to
 * TaskDetailModel. All four provided objects are @ActivityScope, so classes injected from one
 * activity component share them.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.model.TaskDetailModel;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@dagger.Module
public abstract class TaskDetailModule {
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(TaskDetailContract.View view){
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TaskDetailContract.View view){
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static List<GankItemBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseQuickAdapter provideTaskDetailListAdapter(TaskDetailContract.View taskView) {
        return new TaskDetailListAdapter(R.layout.task_item_detail_task_list);
    }

    @Binds
    abstract TaskDetailContract.Model bindTaskDetailModel(TaskDetailModel model);
}
