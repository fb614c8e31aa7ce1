/*
 * Supplies the Order screen with an empty string map, a LinearLayoutManager on the view's
 * activity, an OrderAdapter on the store_item_order layout, and OrderModel as the contract Model.
 * All three provides are fragment scoped, so each is created once per fragment component and
 * shared by every place that injects it.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.model.OrderModel;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class OrderModule {

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(OrderContract.View view) {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(OrderContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static OrderAdapter provideOrderAdapter(OrderContract.View view) {
        return new OrderAdapter(R.layout.store_item_order);
    }


    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
