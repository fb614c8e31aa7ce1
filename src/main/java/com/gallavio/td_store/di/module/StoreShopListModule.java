/*
 * Supplies the request map for the store shop list screen and binds the model interface to
 * StoreShopListModel.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;
import com.gallavio.td_store.mvp.model.StoreShopListModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class StoreShopListModule {

    /**
     * Ignores the view and returns a new empty HashMap; the activity scope means the component
     * keeps one map per instance.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(StoreShopListContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract StoreShopListContract.Model bindStoreShopListModel(StoreShopListModel storeShopListModel);

}
