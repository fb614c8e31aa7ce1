/*
 * Binds ExpertCardDetailModel as the implementation injected wherever
 * ExpertCardDetailContract.Model is requested.
 */
package com.gallavio.td_expert.di.module;

import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;
import com.gallavio.td_expert.mvp.model.ExpertCardDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExpertCardDetailModule {
    @Binds
    abstract ExpertCardDetailContract.Model bindExpertCardDetailModel(ExpertCardDetailModel model);
}
