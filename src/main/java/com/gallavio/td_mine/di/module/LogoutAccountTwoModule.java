/*
 * Dagger module for the account logout screen, giving an activity-scoped string map and binding
 * the contract's Model to LogoutAccountTwoModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.model.LogoutAccountTwoModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账户 module层
 */
@dagger.Module
public abstract class LogoutAccountTwoModule {

    /**
     * Provides one empty HashMap per activity component, shared by every class that injects it.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(LogoutAccountTwoContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract LogoutAccountTwoContract.Model bindLogoutAccountTwoModel(LogoutAccountTwoModel model);
}
