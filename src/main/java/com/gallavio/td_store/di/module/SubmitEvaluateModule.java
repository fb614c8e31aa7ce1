/*
 * Dagger module for the submit evaluate screen: it binds SubmitEvaluateContract.Model to
 * SubmitEvaluateModel and provides, under ActivityScope, a String map that starts empty each time
 * provideMap runs.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.model.SubmitEvaluateModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class SubmitEvaluateModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(SubmitEvaluateContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract SubmitEvaluateContract.Model bindSubmitEvaluateModel(SubmitEvaluateModel submitEvaluateModel);

}
