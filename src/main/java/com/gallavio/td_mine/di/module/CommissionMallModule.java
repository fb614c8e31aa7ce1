/*
 * Provides the commission-mall fragment's shared objects: an empty string map, a vertical linear
 * layout manager and a list adapter, plus the Model binding. Each provider is fragment-scoped, so
 * within one component every injection site shares a single instance.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;
import com.gallavio.td_mine.mvp.model.CommissionMallModel;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionMallListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class CommissionMallModule {

    /**
     * The map starts empty. Because it is scoped, the same map reaches every class injected from
     * this component, so entries written by one are visible to the others.
     */
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(CommissionMallContract.View view) {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CommissionMallContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static CommissionMallListAdapter provideCommissionMallListAdapter(CommissionMallContract.View view) {
        return new CommissionMallListAdapter(R.layout.mine_item_commission_mall_list);
    }

    @Binds
    abstract CommissionMallContract.Model bindMessageChildModel(CommissionMallModel model);
}
