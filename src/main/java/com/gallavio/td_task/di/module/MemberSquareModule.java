/*
 * Dagger module for the activity-scoped member square screen. MemberSquareModel is bound as its
 * contract model, and the module provides a LinearLayoutManager from view.getActivityF() plus a
 * HomeGoodsListAdapter for its list.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.model.MemberSquareModel;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MemberSquareModule {

    @Binds
    abstract MemberSquareContract.Model bindMemberSquareModel(MemberSquareModel model);
    //构建RecyclerView的LayoutManager

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MemberSquareContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    //构建RecyclerView的Adapter
    @ActivityScope
    @Provides
    static HomeGoodsListAdapter provideHomeGoodsAdapter(MemberSquareContract.View view) {
        // Reuses the home goods adapter with the task_item_home_goods_list row layout; the view
        // parameter is not read.
        return new HomeGoodsListAdapter(R.layout.task_item_home_goods_list);
    }

}
