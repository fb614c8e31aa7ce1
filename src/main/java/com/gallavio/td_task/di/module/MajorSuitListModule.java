/*
 * Dagger module for the activity-scoped suit list screen. It binds MajorSuitListModel as the
 * contract model and provides a LinearLayoutManager over view.getActivityF(), plus a
 * MajorSuitListAdapter with the task_item_major_suit_list row layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.model.MajorSuitListModel;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MajorSuitListModule {

    @Binds
    abstract MajorSuitListContract.Model bindMajorSuitListModel(MajorSuitListModel model);
    //构建RecyclerView的LayoutManager

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MajorSuitListContract.View view) {
        // The view must already be able to answer getActivityF() when this runs, since its result
        // becomes the manager's context.
        return new LinearLayoutManager(view.getActivityF());
    }

    //构建RecyclerView的Adapter
    @ActivityScope
    @Provides
    static MajorSuitListAdapter provideMajorSuitListAdapter(MajorSuitListContract.View view) {
        // The view is not used.
        return new MajorSuitListAdapter(R.layout.task_item_major_suit_list);
    }

}
