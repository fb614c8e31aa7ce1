/*
 * Binds SearchContract.Model to SearchModel; nothing else is provided here.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.SearchContract;
import com.gallavio.td_task.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
