/*
 * Gives the cart screen an activity-scoped empty HashMap<String, String> and has Dagger supply
 * CartModel wherever CartContract.Model is injected. The Model binding is abstract, so Dagger
 * builds CartModel itself.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.model.CartModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class CartModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(CartContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract CartContract.Model bindCartModel(CartModel model);
}
