/*
 * Wires the city-switch screen: it binds the model interface to SwitchCityModel and adds an
 * activity-scoped list adapter and grid layout manager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.model.SwitchCityModel;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SwitchCityModule {
    @Binds
    abstract SwitchCityContract.Model bindSwitchCityModel(SwitchCityModel model);

    @ActivityScope
    @Provides
    static SwitchCityListAdapter provideTaskListAdapter(SwitchCityContract.View taskView) {
        return new SwitchCityListAdapter(R.layout.task_item_switch_city_list);
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SwitchCityContract.View view){
        // Span count 3 lays cities out three per row; for example, 7 entries fill rows of 3, 3 and
        // 1.
        return new GridLayoutManager(view.getActivityF(),3);
    }

}
