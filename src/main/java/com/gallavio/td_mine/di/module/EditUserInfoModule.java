/*
 * Maps the user-info editing screen's Model interface to EditUserInfoModel through bindMineModel
 * and supplies an empty String map.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.td_mine.mvp.model.EditUserInfoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EditUserInfoModule {
    @Binds
    abstract EditUserInfoContract.Model bindMineModel(EditUserInfoModel model);

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EditUserInfoContract.View view){
        // Activity-scoped, so every injection in one activity component receives this same mutable
        // map.
        return new HashMap<>();
    }
}
