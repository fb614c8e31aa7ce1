/*
 * Dagger wiring for the report screen. ReportContract.Model resolves to ReportModel, and an empty
 * HashMap<String, String> is provided once per activity scope.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.model.ReportModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class ReportModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ReportContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ReportContract.Model bindReportModel(ReportModel model);
}
