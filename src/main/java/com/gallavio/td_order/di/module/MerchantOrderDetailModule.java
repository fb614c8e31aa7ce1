/*
 * Binds MerchantOrderDetailModel as the MerchantOrderDetailContract.Model and supplies a
 * Map<String, String> for the merchant order detail screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.model.MerchantOrderDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class MerchantOrderDetailModule {

    @Binds
    abstract MerchantOrderDetailContract.Model bindMerchantOrderDetailModel(MerchantOrderDetailModel model);


    /**
     * Scoped to the activity, so objects injected within one activity component share this empty
     * map.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(MerchantOrderDetailContract.View view) {
        return new HashMap<>();
    }


}
