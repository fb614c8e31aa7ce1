/*
 * Gives the MyStore screen an activity-scoped empty HashMap<String, String>. It has Dagger build
 * MyStoreModel for MyStoreContract.Model through an abstract binding.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.MyStoreContract;
import com.gallavio.td_store.mvp.model.MyStoreModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class MyStoreModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(MyStoreContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract MyStoreContract.Model bindMyStoreModel(MyStoreModel model);
}
