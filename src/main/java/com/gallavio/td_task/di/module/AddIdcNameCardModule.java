/*
 * Supplies the AddIdcNameCard screen's bindings: an activity-scoped string map and the mapping of
 * the contract's Model interface onto AddIdcNameCardModel.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.model.AddIdcNameCardModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class AddIdcNameCardModule {


    /**
     * Scoped, so all injection sites within one component share this same mutable map; it starts
     * empty.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(AddIdcNameCardContract.View view) {

        return new HashMap<>();
    }


    @Binds
    abstract AddIdcNameCardContract.Model bindAddIdcNameCardModel(AddIdcNameCardModel model);
}
