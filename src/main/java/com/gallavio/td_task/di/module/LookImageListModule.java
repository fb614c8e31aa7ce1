/*
 * Dagger module for the fragment-scoped image list. It supplies an empty mutable String map and
 * binds LookImageListModel as the contract model.
 */
package com.gallavio.td_task.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.model.LookImageListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class LookImageListModule {

    @FragmentScope
    @Provides
    static Map<String, String> provideMap(LookImageListContract.View view){
        // The view argument is not read.
        return new HashMap<>();
    }

    @Binds
    abstract LookImageListContract.Model bindLookImageListModel(LookImageListModel model);
}
