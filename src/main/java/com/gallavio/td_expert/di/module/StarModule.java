/*
 * Supplies StarActivity's list parts: StarModel as its Model, a vertical LinearLayoutManager, and
 * a StarListAdapter whose item clicks open a card detail. Both providers read the activity from
 * the bound View through getActivityF. Both are activity-scoped, which gives one instance per
 * component.
 */
package com.gallavio.td_expert.di.module;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.mvp.contract.StarContract;
import com.gallavio.td_expert.mvp.model.StarModel;
import com.gallavio.td_expert.mvp.ui.adapter.StarListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Module
public abstract class StarModule {
    @Binds
    abstract StarContract.Model bindStarModel(StarModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(StarContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }


    @ActivityScope
    @Provides
    static BaseQuickAdapter provideExpertAdapter(StarContract.View expertView) {
        StarListAdapter mAdapter = new StarListAdapter(R.layout.expert_item_star_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // 未登录时先跳转登录页
                if (TextUtils.isEmpty(DataHelper.getStringSF(expertView.getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(expertView.getActivityF(), "home");
                    return;
                }
                // The clicked item is looked up by position in the adapter's data, and its card id
                // is passed on as a string.
                Utils.sA2ExpertCardDetail(expertView.getActivityF(), mAdapter.getData().get(i).getCardId() + "");
            }
        });
        return mAdapter;
    }
}
