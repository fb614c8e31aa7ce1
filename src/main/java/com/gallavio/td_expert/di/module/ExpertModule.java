/*
 * Supplies ExpertFragment's list parts: ExpertModel as its Model, a vertical LinearLayoutManager,
 * and an ExpertListAdapter whose item clicks open a card detail. Both providers take the bound
 * View and read its activity through getActivityF. Both are fragment-scoped, so one component
 * hands out a single instance of each.
 */
package com.gallavio.td_expert.di.module;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.mvp.contract.ExpertContract;
import com.gallavio.td_expert.mvp.model.ExpertModel;
import com.gallavio.td_expert.mvp.ui.adapter.ExpertListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Module
public abstract class ExpertModule {
    @Binds
    abstract ExpertContract.Model bindExpertModel(ExpertModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ExpertContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }


    @FragmentScope
    @Provides
    static BaseQuickAdapter provideExpertAdapter(ExpertContract.View expertView) {
        ExpertListAdapter mAdapter = new ExpertListAdapter(R.layout.expert_item_expert_frag_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // 未登录时先跳转登录页
                if (TextUtils.isEmpty(DataHelper.getStringSF(expertView.getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(expertView.getActivityF(), "home");
                    return;
                }
                // Position i indexes the adapter's current data list, and the card id is turned
                // into a string by concatenation.
                Utils.sA2ExpertCardDetail(expertView.getActivityF(), mAdapter.getData().get(i).getCardId() + "");
            }
        });
        return mAdapter;
    }
}
