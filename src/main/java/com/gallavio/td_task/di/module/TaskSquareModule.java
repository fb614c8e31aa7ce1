/*
 * Declares the Dagger bindings for the task square screen. The Model contract is bound to
 * TaskSquareModel, and three activity-scoped objects are provided: a LinearLayoutManager built on
 * the view's activity, an empty HashMap, and a HomeListAdapter built with the task_item_home_list
 * layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.model.TaskSquareModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class TaskSquareModule {

    /**
     * With Binds, any request for TaskSquareContract.Model is served by TaskSquareModel, and no
     * provider body is needed.
     */
    @Binds
    abstract TaskSquareContract.Model bindTaskSquareModel(TaskSquareModel model);

    /**
     * ActivityScope makes the scoped component reuse one instance for every injection in that
     * scope.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(TaskSquareContract.View view) {
        // The layout manager is tied to the activity that getActivityF returns.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(TaskSquareContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static HomeListAdapter provideTaskSquareAdapter(TaskSquareContract.View view) {
        return new HomeListAdapter(R.layout.task_item_home_list);
    }
}
