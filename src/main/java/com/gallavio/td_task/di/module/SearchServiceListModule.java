/*
 * Dagger wiring for the search service list screen. The Model is bound to SearchServiceListModel.
 * A vertical LinearLayoutManager, created from view.getActivityF(), and a SearchServiceListAdapter
 * using the search-service item layout are each provided once per activity scope.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.model.SearchServiceListModel;
import com.gallavio.td_task.mvp.ui.adapter.SearchServiceListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchServiceListModule {

    @Binds
    abstract SearchServiceListContract.Model bindSearchServiceListModel(SearchServiceListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SearchServiceListContract.View view) {
        // LinearLayoutManager(Context) defaults to vertical, non-reversed order, and here it is
        // exposed only as RecyclerView.LayoutManager.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static SearchServiceListAdapter provideSearchServiceListAdapter(SearchServiceListContract.View view) {
        // Only the item layout resource is passed in; the view is not used when building the
        // adapter.
        return new SearchServiceListAdapter(R.layout.task_item_search_service_list);
    }
}
