/*
 * Supplies the case-detail screen with an activity-scoped string map and binds
 * CaseDetailContract.Model to CaseDetailModel.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.model.CaseDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class CaseDetailModule {

    /**
     * Scoped, so one empty, mutable map is shared by all injection sites within a component.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(CaseDetailContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract CaseDetailContract.Model bindCaseDetailModel(CaseDetailModel model);
}
