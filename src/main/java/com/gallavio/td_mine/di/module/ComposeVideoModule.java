/*
 * Binds the compose-video screen's Model interface to ComposeVideoModel. It also supplies one
 * activity-scoped map from string keys to arbitrary values, which starts empty and is shared by
 * every injection site in the component.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;
import com.gallavio.td_mine.mvp.model.ComposeVideoModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ComposeVideoModule {

    @ActivityScope
    @Provides
    static Map<String, Object> provideMap(ComposeVideoContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ComposeVideoContract.Model bindComposeVideoModel(ComposeVideoModel model);
}
