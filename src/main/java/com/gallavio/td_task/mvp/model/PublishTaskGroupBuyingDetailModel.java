/*
 * Gives the group-buying task detail screen two read-only requests. Each is fetched from
 * TaskService through the repository manager and returned as the raw Observable for the caller to
 * subscribe to.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

@ActivityScope
public class PublishTaskGroupBuyingDetailModel extends BaseModel implements PublishTaskGroupBuyingDetailContract.Model {

    @Inject
    public PublishTaskGroupBuyingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        // Takes no arguments and issues the same task type list request that the other publish
        // models use.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        // The interface method getTaskDetail is served by TaskService.getEditTaskDetail, and the
        // response type is still TaskDetailEntity.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getEditTaskDetail(id);
    }
}
