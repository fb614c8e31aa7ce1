/*
 * Wires the publish-task detail screen into Dagger. The contract's Model interface is bound to
 * PublishTaskDetailModel. Three objects are provided, each held once per activity scope: an empty
 * string map, a FullyLinearLayoutManager and a FansRequireListAdapter. The layout manager is built
 * from view.getActivityF(), so the view must already be able to return its activity when the
 * manager is first requested.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.model.PublishTaskDetailModel;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@Module
public abstract class PublishTaskDetailModule {

    /**
     * Any request for the contract Model is answered with PublishTaskDetailModel; no separate
     * object is built here.
     */
    @Binds
    abstract PublishTaskDetailContract.Model bindPublishTaskDetailModel(PublishTaskDetailModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PublishTaskDetailContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static FullyLinearLayoutManager provideLayoutManager(PublishTaskDetailContract.View view) {
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static FansRequireListAdapter provideFansRequireListAdapter(PublishTaskDetailContract.View view) {
        // This row layout is the same one that PublishTaskTwoModule gives its adapter.
        return new FansRequireListAdapter(R.layout.task_item_public_task_two_list);
    }
}
