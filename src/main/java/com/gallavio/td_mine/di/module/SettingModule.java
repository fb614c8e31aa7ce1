/*
 * Binds the setting screen's model interface to its concrete model and supplies an empty
 * String-to-String HashMap per ActivityScope.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.SettingContract;
import com.gallavio.td_mine.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);

    @Provides
    @ActivityScope
    static Map<String, String> provideMap(SettingContract.View view) {
        // Starts empty; within one ActivityScope every injection point receives this same map.
        return new HashMap<>();
    }

}
