/*
 * Binds WorksAuditModel as WorksAuditContract.Model and supplies an activity-scoped map for the
 * works audit screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.model.WorksAuditModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class WorksAuditModule {

    @Binds
    abstract WorksAuditContract.Model bindWorksAuditModel(WorksAuditModel model);


    /**
     * Typed Map<Object, Object>, so only injection points requesting that exact type get this
     * scoped empty map.
     */
    @ActivityScope
    @Provides
    static Map<Object, Object> provideMap(WorksAuditContract.View view) {
        return new HashMap<>();
    }

}
