/*
 * Dagger module for the second add merchant name card screen: an empty map scoped to the component
 * and the Model binding to AddMerchantNameCardTwoModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardTwoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class AddMerchantNameCardTwoModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(AddMerchantNameCardTwoContract.View view) {
        return new HashMap<>();
    }

    /**
     * Maps the Two contract's Model interface onto AddMerchantNameCardTwoModel.
     */
    @Binds
    abstract AddMerchantNameCardTwoContract.Model bindAddMerchantNameCardModel(AddMerchantNameCardTwoModel model);
}
