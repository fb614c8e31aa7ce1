/*
 * Binds the exchange screen's Model interface to ExchangeModel and provides an activity-scoped
 * String-to-String map.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.model.ExchangeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class ExchangeModule {

    @Binds
    abstract ExchangeContract.Model bindExchangeModel(ExchangeModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ExchangeContract.View view){
        // Starts empty. Within one activity component, every injection shares this single mutable
        // map.
        return new HashMap<>();
    }
}
