package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.OpenDayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity scoped model for the paged open day list.
 */
@ActivityScope
public class OpenDayModel extends BaseModel implements OpenDayContract.Model {
    @Inject
    public OpenDayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type is passed as the caller gives it. It is not parsed or checked here before paging is
     * applied.
     */
    @Override
    public Observable<TdResult<OpenDayEntity,Object>>  getOpenDay(String type ,int current , int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getOpenDay(type,current,size);
    }

}
