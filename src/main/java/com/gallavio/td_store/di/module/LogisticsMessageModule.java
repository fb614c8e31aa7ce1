/*
 * Gives the LogisticsMessage screen an activity-scoped empty HashMap<String, String>. Its abstract
 * binding lets Dagger construct LogisticsMessageModel itself and supply it wherever
 * LogisticsMessageContract.Model is injected.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.model.LogisticsMessageModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class LogisticsMessageModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(LogisticsMessageContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract LogisticsMessageContract.Model bindLogisticsMessageModel(LogisticsMessageModel model);
}
