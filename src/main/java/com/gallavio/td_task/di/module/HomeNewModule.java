/*
 * Dagger module for the fragment-scoped home list. It binds HomeNewModel as the contract model,
 * builds the list's layout manager from the view's getActivityF(), and builds its adapter from a
 * fixed item layout.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.model.HomeNewModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@Module
public abstract class HomeNewModule {

    @Binds
    abstract HomeNewContract.Model bindHomeNewModel(HomeNewModel model);
    //构建RecyclerView的LayoutManager

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomeNewContract.View view) {
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    //构建RecyclerView的Adapter
    @FragmentScope
    @Provides
    static HomeListAdapter provideHomeAdapter(HomeNewContract.View view) {
        // The view argument goes unused; every adapter gets the same task_item_home_list row
        // layout.
        return new HomeListAdapter(R.layout.task_item_home_list);
    }

}
