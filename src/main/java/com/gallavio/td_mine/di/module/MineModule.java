/*
 * Dagger module for the "mine" fragment, providing a fragment-scoped string map and binding
 * MineContract.Model to MineModel.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.model.MineModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的 module层
 */
@dagger.Module
public abstract class MineModule {

    /**
     * Provides a shared empty HashMap, one per fragment component.
     */
    @FragmentScope
    @Provides
    static Map<String, String> provideMap(MineContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
