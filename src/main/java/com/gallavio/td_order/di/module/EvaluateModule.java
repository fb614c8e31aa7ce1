/*
 * Supplies what the evaluate screen's component needs: an empty string-to-string map,
 * activity-scoped so one instance is shared within the component, and a binding that answers
 * requests for the contract's Model with an EvaluateModel.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.EvaluateContract;
import com.gallavio.td_order.mvp.model.EvaluateModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class EvaluateModule {
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(EvaluateContract.View view) {
        return new HashMap<String, String>();
    }

    @Binds
    abstract EvaluateContract.Model bindEvaluateModel(EvaluateModel model);
}
