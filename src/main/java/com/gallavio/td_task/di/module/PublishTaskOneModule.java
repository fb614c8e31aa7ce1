/*
 * Dagger wiring for the first publish-task screen. Its contract Model maps to PublishTaskOneModel,
 * and an empty HashMap<String, String> is provided once per activity scope.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;
import com.gallavio.td_task.mvp.model.PublishTaskOneModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class PublishTaskOneModule {

    @Binds
    abstract PublishTaskOneContract.Model bindPublishTaskOneModel(PublishTaskOneModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PublishTaskOneContract.View view) {
        return new HashMap<>();
    }
}
