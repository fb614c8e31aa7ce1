/*
 * Binds the store manage screen's model interface to its concrete model and supplies an empty
 * String-to-String HashMap per ActivityScope.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.model.StoreManageModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class StoreManageModule {

    @Binds
    abstract StoreManageContract.Model bindStoreManageModel(StoreManageModel model);

    @Provides
    @ActivityScope
    static Map<String, String> provideMap(StoreManageContract.View view) {
        // Requesting this map needs the StoreManageContract.View bound in the same graph.
        return new HashMap<>();
    }

}
