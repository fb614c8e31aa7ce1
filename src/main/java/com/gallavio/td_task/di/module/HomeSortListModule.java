/*
 * Dagger module for the activity-scoped sort list screen. HomeSortListModel is bound as its
 * contract model, and a vertical LinearLayoutManager and a HomeListAdapter are provided from the
 * contract view.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.model.HomeSortListModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeSortListModule {

    @Binds
    abstract HomeSortListContract.Model bindHomeSortListModel(HomeSortListModel model);
    //构建RecyclerView的LayoutManager

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomeSortListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    //构建RecyclerView的Adapter
    @ActivityScope
    @Provides
    static HomeListAdapter provideSortListAdapter(HomeSortListContract.View view) {
        // Reuses the home list's adapter class and its task_item_home_list row layout; the view
        // parameter is not read.
        return new HomeListAdapter(R.layout.task_item_home_list);
    }

}
