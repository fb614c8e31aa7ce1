/*
 * Binds MerchantOrderGroupDetailModel as the MerchantOrderGroupDetailContract.Model and supplies
 * an activity-scoped Map<String, String> for the group order detail screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.model.MerchantOrderGroupDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class MerchantOrderGroupDetailModule {

    @Binds
    abstract MerchantOrderGroupDetailContract.Model bindMerchantOrderGroupDetailModel(MerchantOrderGroupDetailModel model);


    @ActivityScope
    @Provides
    static Map<String, String> provideMap(MerchantOrderGroupDetailContract.View view) {
        // Returned empty; because the binding is scoped, callers within one activity component
        // receive this same instance.
        return new HashMap<>();
    }

}
