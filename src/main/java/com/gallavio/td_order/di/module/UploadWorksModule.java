/*
 * Binds UploadWorksModel as UploadWorksContract.Model and supplies a Map<String, String> for the
 * upload works screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.model.UploadWorksModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class UploadWorksModule {

    @Binds
    abstract UploadWorksContract.Model bindUploadWorksModel(UploadWorksModel model);


    /**
     * One empty map per activity component, because of the activity scope.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(UploadWorksContract.View view) {
        return new HashMap<>();
    }

}
