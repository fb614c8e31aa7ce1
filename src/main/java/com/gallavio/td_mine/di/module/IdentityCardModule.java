/*
 * Supplies an activity-scoped empty String-to-String map for the IdentityCardContract view and
 * binds IdentityCardContract.Model to IdentityCardModel for Dagger.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;
import com.gallavio.td_mine.mvp.model.IdentityCardModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class IdentityCardModule {

    /**
     * Scoped, so injections within one component share one mutable map.
     */
    @ActivityScope
    @Provides
    static Map<String,String> provideMap(IdentityCardContract.View mView){
        return new HashMap<String,String>();
    }

    @Binds
    abstract IdentityCardContract.Model bindIdentityCardModel(IdentityCardModel Model);

}
