/*
 * Dagger module that maps VideoManageContract.Model to VideoManageModel and provides a new, empty
 * HashMap of String keys and values.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import com.gallavio.td_mine.mvp.model.VideoManageModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class VideoManageModule {


    @Binds
    abstract VideoManageContract.Model bindVideoManageModel(VideoManageModel model);


    /**
     * ActivityScope makes a component of that scope keep one map for all of its injection sites.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(VideoManageContract.View view) {
        return new HashMap<>();
    }


}
