/*
 * Dagger wiring for the group-buying publish screen. PublishTaskGroupBuyingContract.Model is bound
 * to PublishTaskGroupBuyingModel, and one empty HashMap<String, String> is provided per activity
 * scope.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class PublishTaskGroupBuyingModule {

    @Binds
    abstract PublishTaskGroupBuyingContract.Model bindPublishTaskGroupBuyingModel(PublishTaskGroupBuyingModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PublishTaskGroupBuyingContract.View view) {
        return new HashMap<>();
    }
}
