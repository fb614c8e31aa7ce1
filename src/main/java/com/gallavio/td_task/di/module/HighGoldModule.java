/*
 * Tells the injector how to build the parts that go with HighGoldContract.View: an empty String
 * map, a FullyLinearLayoutManager on the view's activity and a HomeListAdapter. It also binds
 * HighGoldModel as the contract's Model. The three providers are @ActivityScope, so one instance
 * of each is held per activity scope.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.model.HighGoldModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@dagger.Module
public abstract class HighGoldModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(HighGoldContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HighGoldContract.View view) {
        // The layout manager takes the activity returned by the view as its Context.
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static HomeListAdapter provideHomeAdapter(HighGoldContract.View view) {
        // The HomeListAdapter and the task_item_home_list row layout here match
        // HomeModule.provideHomeAdapter. They are separate bindings, though, so a change to one
        // does not carry over to the other.
        return new HomeListAdapter(R.layout.task_item_home_list);
    }

    /**
     * Requests for HighGoldContract.Model resolve to HighGoldModel, which the injector must be
     * able to construct.
     */
    @Binds
    abstract HighGoldContract.Model bindHighGoldModel(HighGoldModel model);
}
