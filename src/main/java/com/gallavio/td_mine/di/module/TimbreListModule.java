/*
 * Binds the timbre list contract's Model to TimbreListModel and supplies nothing else for that
 * screen.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.gallavio.td_mine.mvp.model.TimbreListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TimbreListModule {


    @Binds
    abstract TimbreListContract.Model bindTimbreListModel(TimbreListModel model);

}
