/*
 * Tells the injector how to build the group list's parts: a LinearLayoutManager on the view's
 * activity and a GroupListAdapter. It also binds GroupListModel as GroupListContract.Model. Both
 * providers are @ActivityScope, so one instance of each is kept per activity scope.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.model.GroupListModel;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;

import dagger.Binds;
import dagger.Provides;

//通过Module注解将此类标记为Dagger2的Module
@dagger.Module
public abstract class GroupListModule {

    //构建布局管理器
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GroupListContract.View view) {
        // The activity from the view is the Context. LinearLayoutManager's default vertical
        // orientation applies because none is passed.
        return new LinearLayoutManager(view.getActivityF());
    }

    @Binds
    abstract GroupListContract.Model bindGroupListModel(GroupListModel model);

    @ActivityScope
    @Provides
    static GroupListAdapter provideGroupListAdapter(GroupListContract.View view) {
        // The view argument is unused; the adapter is bound to the task_item_group_list row
        // layout.
        return new GroupListAdapter(R.layout.task_item_group_list);
    }
}
