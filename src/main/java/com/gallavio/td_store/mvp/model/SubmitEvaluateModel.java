/*
 * Sends a filled SubmitEvaluateEntity to StoreService through a service obtained from the
 * repository manager, and returns the reply as an Observable. The reply data is typed Object, so a
 * caller can only check the TdResult status to see whether the evaluation was accepted.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.SubmitEvaluateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 发表评价----model
 * ================================================
 */
@ActivityScope
public class SubmitEvaluateModel extends BaseModel implements SubmitEvaluateContract.Model {
    @Inject
    public SubmitEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> submitEvaluate(SubmitEvaluateEntity submitEvaluateEntity) {
        // The entity object is passed unchanged, so the caller must fill every field before
        // calling; this method neither copies nor checks it.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).submitEvaluate(submitEvaluateEntity);
    }
}
