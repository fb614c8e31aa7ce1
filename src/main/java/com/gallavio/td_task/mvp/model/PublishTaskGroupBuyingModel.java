/*
 * Backs the group-buying publish flow with four TaskService calls covering the type list, loading
 * an existing task, and creating or editing a task. Each method obtains the service from the
 * repository manager on every call and returns its Observable without transforming it. Error
 * handling and scheduling therefore fall to the subscriber.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

@ActivityScope
public class PublishTaskGroupBuyingModel extends BaseModel implements PublishTaskGroupBuyingContract.Model {

    @Inject
    public PublishTaskGroupBuyingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取任务分类
     */
    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean bean) {
        // Creating here and editing in editPublishTask take the same bean type and return the same
        // ConfirmTaskEntity result.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitPublishTask(bean);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        // Routes to TaskService.getEditTaskDetail rather than to getTaskDetail.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getEditTaskDetail(id);
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(SubmitPublishTaskBean bean) {
        // Calls a separate endpoint from submitPublishTask, so the caller chooses between creating
        // and editing by which of the two methods it invokes.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).editPublishTask(bean);
    }

}
