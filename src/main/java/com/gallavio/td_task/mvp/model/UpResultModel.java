/*
 * Wraps two TaskService calls for the work-result screen: submitWork sends a caller-built
 * parameter map, and getUpResult loads a typed result by sellerManagementId.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.UpResultEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class UpResultModel extends BaseModel implements UpResultContract.Model {
    @Inject
    public UpResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is forwarded without checks, so an empty or partial map reaches the endpoint
     * unchanged. The reply carries only an Object payload, unlike getUpResult.
     */
    @Override
    public Observable<TdResult<Object, Object>> submitWork(Map<String, String> map) {

        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .submitWork(map);
        return observable;
    }

    @Override
    public Observable<TdResult<UpResultEntity, Object>> getUpResult(String sellerManagementId) {
        Observable<TdResult<UpResultEntity, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getUpResult(sellerManagementId);
        return observable;
    }
}
