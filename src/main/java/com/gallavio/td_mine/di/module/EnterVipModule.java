/*
 * Binds EnterVipContract.Model to EnterVipModel via bindMessageChildModel and supplies a String
 * map, scoped per fragment.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
import com.gallavio.td_mine.mvp.model.EnterVipModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EnterVipModule {

    @Binds
    abstract EnterVipContract.Model bindMessageChildModel(EnterVipModel model);

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(EnterVipContract.View view){
        // FragmentScope makes this one shared mutable map per fragment component, rather than per
        // activity.
        return new HashMap<>();
    }
}
