/*
 * Dagger module that lets WithdrawContract.Model resolve to WithdrawModel and provides an
 * initially empty String-to-String HashMap.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;
import com.gallavio.td_mine.mvp.model.WithdrawModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class WithdrawModule {


    @Binds
    abstract WithdrawContract.Model bindWithdrawModel(WithdrawModel model);


    /**
     * Under ActivityScope the component hands out the same map instance to each of its injection
     * sites.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(WithdrawContract.View view) {
        return new HashMap<>();
    }


}
