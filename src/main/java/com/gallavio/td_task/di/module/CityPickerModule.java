/*
 * Binds the city picker contract's Model to CityPickerModel; this module provides nothing else for
 * that screen.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.CityPickerContract;
import com.gallavio.td_task.mvp.model.CityPickerModel;

import dagger.Binds;

@dagger.Module
public abstract class CityPickerModule {

    @Binds
    abstract CityPickerContract.Model bindCityPickerModel(CityPickerModel model);
}
