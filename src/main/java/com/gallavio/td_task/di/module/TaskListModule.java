/*
 * Declares the task-list activity's bindings: it binds the model interface to TaskListModel and
 * provides an empty string map, a vertical LinearLayoutManager and a TaskListAdapter. The three
 * provided objects are each held once per activity-scoped component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.model.TaskListModel;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class TaskListModule {
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(TaskListContract.View view){
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TaskListContract.View view){
        return new LinearLayoutManager(view.getActivityF());
    }

    @Binds
    abstract TaskListContract.Model bindTaskListModel(TaskListModel model);

    @ActivityScope
    @Provides
    static TaskListAdapter provideTaskListAdapter(TaskListContract.View view) {
        // Uses the same adapter class and item layout as TaskCenterModule, differing only in being
        // held per activity scope rather than per fragment scope.
        return new TaskListAdapter(R.layout.task_item_task_list);
    }
}
