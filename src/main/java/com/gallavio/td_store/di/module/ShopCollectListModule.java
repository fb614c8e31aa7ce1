/*
 * Dagger module for the shop collect list screen: it binds ShopCollectListContract.Model to
 * ShopCollectListModel and provides, under ActivityScope, a HashMap that starts empty on each
 * provideMap call.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;
import com.gallavio.td_store.mvp.model.ShopCollectListModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ShopCollectListModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ShopCollectListContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ShopCollectListContract.Model bindShopCollectListModel(ShopCollectListModel shopCollectListModel);

}
