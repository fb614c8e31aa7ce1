/*
 * Dagger module whose single binding makes VerifyPhoneModel the object supplied wherever
 * VerifyPhoneContract.Model is injected.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.td_mine.mvp.model.VerifyPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyPhoneModule {


    @Binds
    abstract VerifyPhoneContract.Model bindVerifyPhoneModel(VerifyPhoneModel model);


}
