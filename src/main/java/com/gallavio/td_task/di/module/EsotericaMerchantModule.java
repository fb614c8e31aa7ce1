/*
 * Wires the esoterica merchant screen. It binds the contract Model to EsotericaMerchantModel and
 * provides three activity-scoped objects: an empty String map, a vertical LinearLayoutManager on
 * the view's activity and an EsotericaMerchantListAdapter. Unlike the case modules, the adapter is
 * provided under its own class rather than as a raw BaseQuickAdapter, so injection points must ask
 * for EsotericaMerchantListAdapter.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.model.EsotericaMerchantModel;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaMerchantListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class EsotericaMerchantModule {

    @Binds
    abstract EsotericaMerchantContract.Model bindEsotericaMerchantModel(EsotericaMerchantModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EsotericaMerchantContract.View view) {
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(EsotericaMerchantContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    static EsotericaMerchantListAdapter provideEsotericaMerchantAdapter(EsotericaMerchantContract.View view) {
        // The adapter only receives its row layout here; no click listener is attached.
        return new EsotericaMerchantListAdapter(R.layout.task_item_esoterica_merchant_list);
    }

}
