/*
 * Dagger module for the activity-scoped detail screen. It binds IdcDetailModel to the contract
 * model and supplies an empty mutable String map.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.model.IdcDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class IdcDetailModule {

    @Binds
    abstract IdcDetailContract.Model bindIdcDetailModel(IdcDetailModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(IdcDetailContract.View view) {
        // Starts empty; the view argument is ignored.
        return new HashMap<>();
    }
}
