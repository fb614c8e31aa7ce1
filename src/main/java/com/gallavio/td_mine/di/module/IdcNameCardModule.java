/*
 * Supplies activity-scoped objects for the IdcNameCardContract view to Dagger: an empty
 * String-to-String map, a vertical LinearLayoutManager on the View's getActivityF() context, and
 * an IdcNameCardListAdapter for its row layout; it also binds the contract's Model to
 * IdcNameCardModel.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.model.IdcNameCardModel;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class IdcNameCardModule {


    /**
     * Scoped, so every injection of this map within one component shares a single mutable HashMap
     * that starts empty.
     */
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(IdcNameCardContract.View mView){
        return new HashMap<String,String>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(IdcNameCardContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static IdcNameCardListAdapter provideIdcNameCardListAdapter(IdcNameCardContract.View view) {
        return new IdcNameCardListAdapter(R.layout.mine_item_idc_name_card_list);
    }

    @Binds
    abstract IdcNameCardContract.Model bindIdcNameCardModel(IdcNameCardModel Model);

}
