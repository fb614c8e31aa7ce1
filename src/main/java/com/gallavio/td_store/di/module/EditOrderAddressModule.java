/*
 * Gives the EditOrderAddress screen an activity-scoped empty HashMap<String, String>. Its abstract
 * binding lets Dagger construct EditOrderAddressModel itself and return it wherever
 * EditOrderAddressContract.Model is injected.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.td_store.mvp.model.EditOrderAddressModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class EditOrderAddressModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EditOrderAddressContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract EditOrderAddressContract.Model bindEditOrderAddressModel(EditOrderAddressModel model);
}
