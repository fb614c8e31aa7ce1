/*
 * Tells the injector how to build a FullyLinearLayoutManager and a HomeListAdapter for
 * HomeContract.View, and binds HomeModel as the contract's Model. Both providers are
 * @FragmentScope, so one instance of each is kept per fragment scope.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.model.HomeModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@dagger.Module
public abstract class HomeModule {

    //构建布局管理器
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomeContract.View view) {
        // The activity returned by the view is the layout manager's Context.
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    /**
     * HomeContract.Model requests resolve to HomeModel, which the injector must be able to build.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

    @FragmentScope
    @Provides
    static HomeListAdapter provideHomeAdapter(HomeContract.View view) {
        return new HomeListAdapter(R.layout.task_item_home_list);
    }
}
