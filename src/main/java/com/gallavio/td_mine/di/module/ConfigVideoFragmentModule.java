/*
 * Supplies the config-video fragment contract with an activity-scoped empty string map, shared by
 * all injection sites of one component, and resolves its Model interface to
 * ConfigVideoFragmentModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.model.ConfigVideoFragmentModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ConfigVideoFragmentModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ConfigVideoFragmentContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ConfigVideoFragmentContract.Model bindConfigVideoModel(ConfigVideoFragmentModel model);
}
