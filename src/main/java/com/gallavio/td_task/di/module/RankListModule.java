/*
 * Binds RankListContract.Model to RankListModel; the module provides nothing else.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.RankListContract;
import com.gallavio.td_task.mvp.model.RankListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RankListModule {

    @Binds
    abstract RankListContract.Model bindRankListModel(RankListModel model);
}
