/*
 * Gives the OrderDetail screen an activity-scoped empty HashMap<String, String>. Its abstract
 * binding lets Dagger build OrderDetailModel wherever OrderDetailContract.Model is injected.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class OrderDetailModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(OrderDetailContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
