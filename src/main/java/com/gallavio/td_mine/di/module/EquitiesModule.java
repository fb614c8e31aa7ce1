/*
 * Binds the equities screen's Model interface to EquitiesModel and provides an activity-scoped
 * String-to-String map.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.model.EquitiesModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EquitiesModule {

    @Binds
    abstract EquitiesContract.Model bindEquitiesModel(EquitiesModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EquitiesContract.View view){
        // Begins empty. One mutable instance is shared across injections in the same activity
        // component.
        return new HashMap<>();
    }
}
