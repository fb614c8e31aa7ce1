/*
 * Supplies what the buy-top screen's component needs: an empty string-to-string map,
 * activity-scoped so one instance is shared within the component, and a binding that answers
 * requests for the contract's Model with a BuyTopModel.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.model.BuyTopModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class BuyTopModule {
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(BuyTopContract.View view) {
        return new HashMap<String, String>();
    }

    @Binds
    abstract BuyTopContract.Model bindBuyTopModel(BuyTopModel model);
}
