/*
 * Binds OfficialInterventionModel as OfficialInterventionContract.Model and supplies a Map<String,
 * String> for the official intervention screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.model.OfficialInterventionModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class OfficialInterventionModule {

    @Binds
    abstract OfficialInterventionContract.Model bindOfficialInterventionModel(OfficialInterventionModel model);


    /**
     * Activity-scoped, so one empty HashMap is shared by everything injected from the same
     * activity component.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(OfficialInterventionContract.View view) {
        return new HashMap<>();
    }


}
