/*
 * Dagger module for the activity-scoped square list screen. IdcSquareModel is bound as its
 * contract model. The module provides an empty String map, a LinearLayoutManager built on
 * view.getActivityF(), and an IdcSquareListAdapter that uses the task_item_idc_square_list row
 * layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.model.IdcSquareModel;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class IdcSquareModule {

    @Binds
    abstract IdcSquareContract.Model bindIdcSquareModel(IdcSquareModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(IdcSquareContract.View view) {
        // Starts empty and ignores the view.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(IdcSquareContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static IdcSquareListAdapter provideIdcSquareListAdapter(IdcSquareContract.View view) {
        // The view is not read; only the row layout id configures the adapter.
        return new IdcSquareListAdapter(R.layout.task_item_idc_square_list);
    }
}
