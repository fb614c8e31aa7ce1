/*
 * Gives the ConfirmOrder screen an activity-scoped empty HashMap<String, String>. It also makes
 * Dagger build ConfirmOrderModel wherever ConfirmOrderContract.Model is injected, through an
 * abstract binding with no body.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.model.ConfirmOrderModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ConfirmOrderModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ConfirmOrderContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ConfirmOrderContract.Model bindConfirmOrderModel(ConfirmOrderModel model);
}
