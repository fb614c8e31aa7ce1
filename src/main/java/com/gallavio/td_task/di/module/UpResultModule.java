/*
 * Binds the up-result Model contract to UpResultModel and provides an activity-scoped HashMap for
 * that screen, which starts out empty.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.model.UpResultModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class UpResultModule {

    @Binds
    abstract UpResultContract.Model bindUpResultModel(UpResultModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(UpResultContract.View view) {
        return new HashMap<>();
    }
}
