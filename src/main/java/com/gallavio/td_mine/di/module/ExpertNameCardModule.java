/*
 * Supplies activity-scoped objects for the ExpertNameCardContract view to Dagger: an empty
 * String-to-String map, a vertical LinearLayoutManager built on the View's getActivityF() context,
 * and a list adapter tied to the expert name card row layout; it also binds the contract's Model
 * to ExpertNameCardModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.ExpertNameCardModel;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ExpertNameCardModule {

    /**
     * Scoped, so within one component every injection of this map receives the same mutable
     * HashMap, which starts empty.
     */
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(ExpertNameCardContract.View mView){
        return new HashMap<String,String>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ExpertNameCardContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static ExpertNameCardListAdapter provideExpertNameCardListAdapter(ExpertNameCardContract.View view) {
        return new ExpertNameCardListAdapter(R.layout.mine_item_expert_name_card_list);
    }

    @Binds
    abstract ExpertNameCardContract.Model bindExpertNameCardModel(ExpertNameCardModel Model);

}
