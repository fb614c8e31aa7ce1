/*
 * Binds the store-detail model interface to StoreDetailModel and supplies an empty HashMap as an
 * activity-scoped Map<String,String>. Within one component, every injection point shares that map.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.gallavio.td_task.mvp.model.StoreDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class StoreDetailModule {
    @Binds
    abstract StoreDetailContract.Model bindStoreDetailModel(StoreDetailModel model);

    @ActivityScope
    @Provides
    static Map<String,String> provideMap(StoreDetailContract.View view){
        return new HashMap<>();
    }
}
