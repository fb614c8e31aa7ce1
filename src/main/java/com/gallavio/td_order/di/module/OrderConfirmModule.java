/*
 * Binds OrderConfirmModel as OrderConfirmContract.Model and supplies a Map<String, String> for the
 * order confirm screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;
import com.gallavio.td_order.mvp.model.OrderConfirmModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class OrderConfirmModule {

    @Binds
    abstract OrderConfirmContract.Model bindOrderConfirmModel(OrderConfirmModel model);


    @ActivityScope
    @Provides
    static Map<String, String> provideMap(OrderConfirmContract.View view) {
        // Empty at creation; the activity scope keeps one instance per activity component.
        return new HashMap<>();
    }


}
