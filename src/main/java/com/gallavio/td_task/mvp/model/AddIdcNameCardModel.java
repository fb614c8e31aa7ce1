/*
 * Network data source for a screen that creates, edits and loads one card record. Each method
 * fetches TaskService from the injected repository manager and returns that service's Observable
 * unchanged, so subscribing, threading and error handling stay with the caller.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardBean;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;

@ActivityScope
public class AddIdcNameCardModel extends BaseModel implements AddIdcNameCardContract.Model {

    /**
     * The injected manager is kept by BaseModel as mRepositoryManager, which all three methods
     * below read.
     */
    @Inject
    public AddIdcNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<TdResult<SubmitIdcNameCardEntity, Object>> submitIdcNameCard(SubmitIdcNameCardBean bean) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitIdcNameCard(bean);
    }

    /**
     * Takes the same bean type as submitIdcNameCard but goes to a separate edit endpoint, so the
     * caller decides between create and edit.
     */
    @Override
    public Observable<TdResult<SubmitIdcNameCardEntity, Object>> editIdcNameCard(SubmitIdcNameCardBean bean) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).editIdcNameCard(bean);
    }

    @Override
    public Observable<TdResult<IdcNameCardListEntity, Object>> getIdcNameCardDetail(String basicId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIdcNameCardDetail(basicId);
    }
}
