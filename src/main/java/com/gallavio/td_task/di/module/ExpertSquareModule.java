/*
 * Binds the expert square contract's Model to ExpertSquareModel and provides an activity-scoped
 * Map<String, String>.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.model.ExpertSquareModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ExpertSquareModule {

    @Binds
    abstract ExpertSquareContract.Model bindExpertSquareModel(ExpertSquareModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ExpertSquareContract.View view) {
        // Starts empty; being activity-scoped, one instance is shared within an activity
        // component.
        return new HashMap<>();
    }
}
