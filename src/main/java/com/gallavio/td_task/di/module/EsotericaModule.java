/*
 * Wires the esoterica list screen. It binds the contract Model to EsotericaModel and provides an
 * activity-scoped vertical LinearLayoutManager and an EsotericaListAdapter typed as its own class.
 * Unlike EsotericaMerchantModule, it supplies no Map.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.model.EsotericaModel;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaListAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EsotericaModule {

    @Binds
    abstract EsotericaContract.Model bindEsotericaModel(EsotericaModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(EsotericaContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static EsotericaListAdapter provideEsotericaAdapter(EsotericaContract.View view) {
        // The adapter is created with only its row layout; no click handling is set here.
        return new EsotericaListAdapter(R.layout.task_item_esoterica_list);
    }

}
