/*
 * Dagger wiring for the group-buying detail screen. The contract Model resolves to
 * PublishTaskGroupBuyingDetailModel, and a new, empty, mutable HashMap<String, String> is
 * provided, held once per activity scope.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class PublishTaskGroupBuyingDetailModule {

    @Binds
    abstract PublishTaskGroupBuyingDetailContract.Model bindPublishTaskGroupBuyingDetailModel(PublishTaskGroupBuyingDetailModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(PublishTaskGroupBuyingDetailContract.View view) {
        return new HashMap<>();
    }
}
