/*
 * Dagger wiring for the second publish-task screen, built the same way as PublishTaskDetailModule.
 * The Model is bound to PublishTaskTwoModel. An empty string map, a FullyLinearLayoutManager and a
 * FansRequireListAdapter are each provided once per activity scope. The layout manager depends on
 * view.getActivityF(), so the view's activity must be reachable when the manager is first built.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.model.PublishTaskTwoModel;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@Module
public abstract class PublishTaskTwoModule {

    @Binds
    abstract PublishTaskTwoContract.Model bindPublishTaskTwoModel(PublishTaskTwoModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PublishTaskTwoContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static FullyLinearLayoutManager provideLayoutManager(PublishTaskTwoContract.View view) {
        // The manager takes the activity as its context, so it is tied to that activity's
        // lifetime.
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static FansRequireListAdapter provideFansRequireListAdapter(PublishTaskTwoContract.View view) {
        // The adapter is built from a layout resource alone; the view argument plays no part in
        // it.
        return new FansRequireListAdapter(R.layout.task_item_public_task_two_list);
    }
}
