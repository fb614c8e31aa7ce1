/*
 * Serves the first publish step with three TaskService requests: submitting a new task, loading a
 * task by id, and editing it with a key-value map. The calls are independent and stateless. Each
 * fetches the service from the repository manager and returns its Observable for the caller to
 * subscribe to.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

@ActivityScope
public class PublishTaskOneModel extends BaseModel implements PublishTaskOneContract.Model {

    @Inject
    public PublishTaskOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean bean) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitPublishTask(bean);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        // The detail comes from TaskService.getEditTaskDetail, the same endpoint the group-buying
        // models use.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getEditTaskDetail(id);
    }

    @Override
    public Observable<TdResult<Object, Object>> editTask(Map<String, String> map) {
        // Unlike the bean-based submit, edits are sent as a flat string map and return an untyped
        // Object result.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).editTask(map);
    }
}
