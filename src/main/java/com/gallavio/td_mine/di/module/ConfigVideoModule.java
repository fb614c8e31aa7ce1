/*
 * Binds the config-video screen's Model to ConfigVideoModel and provides a single empty string map
 * per activity-scoped component. The View must be bound in that component for the map provider to
 * resolve.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.model.ConfigVideoModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ConfigVideoModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ConfigVideoContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ConfigVideoContract.Model bindConfigVideoModel(ConfigVideoModel model);
}
