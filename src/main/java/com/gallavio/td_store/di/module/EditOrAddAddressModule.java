/*
 * Gives the EditOrAddAddress screen an activity-scoped empty HashMap<String, String>. Its abstract
 * binding lets Dagger construct EditOrAddAddressModel itself and return it wherever
 * EditOrAddAddressContract.Model is injected.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.td_store.mvp.model.EditOrAddAddressModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class EditOrAddAddressModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EditOrAddAddressContract.View view) {
        return new HashMap<>();
    }


    @Binds
    abstract EditOrAddAddressContract.Model bindEditOrAddAddressModel(EditOrAddAddressModel model);
}
