/*
 * Binds the expert-application screen's Model interface to EnterExpertModel and supplies one empty
 * String-to-String map per activity scope.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.model.EnterExpertModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请成为专家的街面
 */
@Module
public abstract class EnterExpertModule {

    @Binds
    abstract EnterExpertContract.Model bindEnterExpertModel(EnterExpertModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EnterExpertContract.View view){
        // Starts empty. All injections within one activity component share this mutable instance.
        return new HashMap<>();
    }
}
