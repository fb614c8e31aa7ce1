/*
 * Binds SignInModel as SignInContract.Model and supplies a Map<String, String> for the sign-in
 * screen.
 */
package com.gallavio.td_order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_order.mvp.contract.SignInContract;
import com.gallavio.td_order.mvp.model.SignInModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class SignInModule {

    @Binds
    abstract SignInContract.Model bindSignInModel(SignInModel model);


    /**
     * Scoped to the activity, so its empty map is shared within one activity component.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(SignInContract.View view) {
        return new HashMap<>();
    }

}
