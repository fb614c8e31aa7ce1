/*
 * Binds the download material contract's Model to DownloadMaterialModel and provides an
 * activity-scoped Map<String, String>.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;
import com.gallavio.td_task.mvp.model.DownloadMaterialModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class DownloadMaterialModule {

    @Binds
    abstract DownloadMaterialContract.Model bindDownloadMaterialModel(DownloadMaterialModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(DownloadMaterialContract.View view) {
        // A fresh empty HashMap. Because it is activity-scoped, everything that injects it within
        // one activity component shares its entries.
        return new HashMap<>();
    }
}
