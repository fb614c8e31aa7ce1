/*
 * Dagger module binding ChangePhoneContract.Model to ChangePhoneModel; unlike the other modules
 * here it provides no map.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.td_mine.mvp.model.ChangePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePhoneModule {

    @Binds
    abstract ChangePhoneContract.Model bindChangePhoneModel(ChangePhoneModel model);
}
