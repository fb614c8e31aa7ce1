/*
 * Dagger module for the product detail screen: it binds ProductDetailContract.Model to
 * ProductDetailModel, so injecting the contract's Model yields that class, and it provides a
 * String map marked with ActivityScope.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.model.ProductDetailModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ProductDetailModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ProductDetailContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract ProductDetailContract.Model bindProductDetailModel(ProductDetailModel productDetailModel);

}
