/*
 * Supplies activity-scoped list pieces for the InviteContract view to Dagger: a
 * FullyLinearLayoutManager on the View's getActivityF() context and an InviteListAdapter for the
 * invite row layout; it also binds InviteContract.Model to InviteModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.model.InviteModel;
import com.gallavio.td_mine.mvp.ui.adapter.InviteListAdapter;

import dagger.Binds;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

@dagger.Module
public abstract class InviteModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(InviteContract.View view) {
        return new FullyLinearLayoutManager(view.getActivityF());
    }

    /**
     * Exposed as the raw BaseQuickAdapter type, so consumers must request BaseQuickAdapter rather
     * than InviteListAdapter.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter provideInviteListAdapter(InviteContract.View view) {
        return new InviteListAdapter(R.layout.mine_item_invite_list);
    }

    @Binds
    abstract InviteContract.Model bindInviteModel(InviteModel Model);

}
