/*
 * Binds the system messages setting model interface to its concrete model and supplies an empty
 * HashMap of String keys to Object values per ActivityScope.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;
import com.gallavio.td_mine.mvp.model.SystemMessagesSettingModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class SystemMessagesSettingModule {

    @Binds
    abstract SystemMessagesSettingContract.Model bindSystemMessagesSettingModel(SystemMessagesSettingModel model);

    @Provides
    @ActivityScope
    static Map<String, Object> provideMap(SystemMessagesSettingContract.View view) {
        // Object values let entries of mixed types share one map.
        return new HashMap<>();
    }

}
