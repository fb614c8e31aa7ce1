/*
 * Dagger module for the task screen. It binds TaskModel as the screen's model and, once per
 * fragment scope, supplies the task list's layout manager and adapter.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.model.TaskModel;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TaskModule {

    @Binds
    abstract TaskContract.Model bindTaskModel(TaskModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TaskContract.View view){
        // Uses the view's activity as the context, so the view must be able to return its activity
        // by the time this is provided.
        return new LinearLayoutManager(view.getActivityF());
    }
    @FragmentScope
    @Provides
    static TaskListAdapter provideTaskAdapter(TaskContract.View view){
        return new TaskListAdapter(R.layout.task_item_task_frag_list);
    }
}
