/*
 * Supplies activity-scoped list pieces for the GroupCommissionContract view to Dagger: a
 * FullyLinearLayoutManager built on the View's getActivityF() context and a
 * GroupCommissionListAdapter for the group commission row layout; it also binds the contract's
 * Model to GroupCommissionModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.model.GroupCommissionModel;
import com.gallavio.td_mine.mvp.ui.adapter.GroupCommissionListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@dagger.Module
public abstract class GroupCommissionModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(GroupCommissionContract.View view) {
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    /**
     * Returned as the raw BaseQuickAdapter type, so injection points must ask for
     * BaseQuickAdapter; a request for GroupCommissionListAdapter finds no binding in this module.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter provideGroupCommissionListAdapter(GroupCommissionContract.View view) {
        return new GroupCommissionListAdapter(R.layout.mine_item_group_commission_list);
    }

    @Binds
    abstract GroupCommissionContract.Model bindGroupCommissionModel(GroupCommissionModel Model);

}
