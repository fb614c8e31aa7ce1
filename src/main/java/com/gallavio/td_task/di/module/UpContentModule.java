/*
 * Binds the up-content Model contract to UpContentModel and provides an activity-scoped HashMap
 * for that screen, which starts out empty.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.model.UpContentModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class UpContentModule {

    @Binds
    abstract UpContentContract.Model bindUpContentModel(UpContentModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(UpContentContract.View view) {
        return new HashMap<>();
    }
}
