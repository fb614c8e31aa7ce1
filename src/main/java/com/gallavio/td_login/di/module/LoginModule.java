package com.gallavio.td_login.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the login model and gives each activity one request map, which the presenter clears and
 * fills on every login.
 */
@dagger.Module
public abstract class LoginModule {

    /**
     * Activity-scoped, so every request for the map within one activity returns the same HashMap.
     */
    @ActivityScope
    @Provides
    static Map<String, String> provideMap(LoginContract.View view) {
        return new HashMap<>();
    }

    /**
     * Lets the presenter ask for LoginContract.Model and receive a LoginModel.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
