/*
 * Supplies the big-customer screen with an activity-scoped string map and binds its contract's
 * Model interface to BigCustomerModel.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;
import com.gallavio.td_task.mvp.model.BigCustomerModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class BigCustomerModule {

    /**
     * Scoped, so all injection sites of one component share this single empty, mutable map.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(BigCustomerContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract BigCustomerContract.Model bindBigCustomerModel(BigCustomerModel model);
}
