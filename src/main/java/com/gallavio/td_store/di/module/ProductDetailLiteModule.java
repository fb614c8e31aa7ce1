/*
 * Dagger module for the product detail lite screen that binds ProductDetailLiteContract.Model to
 * ProductDetailLiteModel and provides a String map marked with ActivityScope.
 */
package com.gallavio.td_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.model.ProductDetailLiteModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class ProductDetailLiteModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(ProductDetailLiteContract.View view) {
        // Each call yields a new HashMap, so a provision starts with no entries.
        return new HashMap<>();
    }

    @Binds
    abstract ProductDetailLiteContract.Model bindProductDetailLiteModel(ProductDetailLiteModel productDetailLiteModel);

}
