/*
 * Binds the merchant-application screen's Model interface to EnterMerchantModel and supplies a
 * String map scoped to its activity.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.model.EnterMerchantModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请成为商家的界面
 */
@Module
public abstract class EnterMerchantModule {

    @Binds
    abstract EnterMerchantContract.Model bindEnterMerchantModel(EnterMerchantModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EnterMerchantContract.View view){
        // Empty and mutable at creation. The activity scope makes it one map shared within that
        // activity component.
        return new HashMap<>();
    }
}
