/*
 * Binds BellContract.Model to BellModel, so requests for the interface receive that class.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.model.BellModel;

import dagger.Binds;

@dagger.Module
public abstract class BellModule {

    @Binds
    abstract BellContract.Model bindBellModel(BellModel model);
}
