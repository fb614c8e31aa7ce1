/*
 * Wires the goods list screen. It binds the contract Model to GoodsListModel and provides an
 * activity-scoped layout manager and a HomeGoodsChildListAdapter for its RecyclerView.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.model.GoodsListModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsChildListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;

@dagger.Module
public abstract class GoodsListModule {

    @Binds
    abstract GoodsListContract.Model bindGoodsListModel(GoodsListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GoodsListContract.View view) {
        // Unlike the sibling list modules, this screen uses FullyGridLayoutManager rather than
        // LinearLayoutManager, built on the view's activity.
        return new FullyGridLayoutManager(view.getActivityF(), 2);
    }

    @ActivityScope
    @Provides
    static HomeGoodsChildListAdapter provideHomeGoodsAdapter(GoodsListContract.View view) {
        // Created with only the task_item_home_goods_child_list row layout; no listener is
        // attached here.
        return new HomeGoodsChildListAdapter(R.layout.task_item_home_goods_child_list);
    }

}
