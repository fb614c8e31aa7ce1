/*
 * Declares the sort-list screen's bindings: a vertical list layout manager, a HomeListAdapter and
 * the model interface. The first two are held once per activity-scoped component.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.model.SortListModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SortListModule {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SortListContract.View view){
        return new LinearLayoutManager(view.getActivityF());
    }
    /**
     * Requests for SortListContract.Model are answered with the injected SortListModel; the method
     * has no body and creates nothing itself.
     */
    @Binds
    abstract SortListContract.Model bindSortListModel(SortListModel model);
    @ActivityScope
    @Provides
    static HomeListAdapter provideSortListAdapter(SortListContract.View view) {
        return new HomeListAdapter(R.layout.task_item_home_list);
    }
}
