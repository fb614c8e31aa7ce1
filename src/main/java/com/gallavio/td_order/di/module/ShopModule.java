/*
 * Binds ShopModel as ShopContract.Model and supplies a Map<String, String> for the shop screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.model.ShopModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ShopModule {

    @Binds
    abstract ShopContract.Model bindShopModel(ShopModel model);


    /**
     * Activity scope gives one shared empty map per activity component.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ShopContract.View view) {
        return new HashMap<>();
    }

}
