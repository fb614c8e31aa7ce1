/*
 * Dagger module binding WalletModel to WalletContract.Model and supplying an empty HashMap<String,
 * String>, scoped per activity component.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.WalletContract;
import com.gallavio.td_mine.mvp.model.WalletModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class WalletModule {


    @Binds
    abstract WalletContract.Model bindWalletModel(WalletModel model);


    /**
     * One map per ActivityScope component, shared by every injection site of that component.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(WalletContract.View view) {
        return new HashMap<>();
    }


}
