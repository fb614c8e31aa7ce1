/*
 * Supplies Dagger with the EvaluateList screen's objects: an empty string map, a
 * LinearLayoutManager built on view.getActivityF(), an adapter on the store_item_evaluate_list
 * layout, and EvaluateListModel as the contract Model. The provides are fragment scoped, so one
 * fragment component shares a single instance of each across its injection sites.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.model.EvaluateListModel;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class EvaluateListModule {

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(EvaluateListContract.View view) {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(EvaluateListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static EvaluateListAdapter provideEvaluateListAdapter(EvaluateListContract.View view) {
        // The item layout is fixed here.
        return new EvaluateListAdapter(R.layout.store_item_evaluate_list);
    }


    @Binds
    abstract EvaluateListContract.Model bindEvaluateListModel(EvaluateListModel model);
}
