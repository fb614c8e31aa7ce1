/*
 * Supplies the task-center fragment's bindings: it binds the model interface to TaskCenterModel
 * and provides a map, a layout manager and a TaskListAdapter. All three provided objects are
 * marked @FragmentScope, so each fragment component keeps one of each.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.model.TaskCenterModel;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@dagger.Module
public abstract class TaskCenterModule {
    @Binds
    abstract TaskCenterContract.Model bindTaskCenterModel(TaskCenterModel model);

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(TaskCenterContract.View view){
        // The map starts empty. Because it is fragment-scoped, every class injected from the same
        // fragment component receives this same instance and sees its entries.
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TaskCenterContract.View view){
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static TaskListAdapter provideTaskListAdapter(TaskCenterContract.View view){
        // Returns a TaskListAdapter using the task list item layout; the view argument is unused.
        return new TaskListAdapter(R.layout.task_item_task_list);
    }
}
