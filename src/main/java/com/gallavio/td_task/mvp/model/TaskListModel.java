/*
 * Turns the task-list screen's requests into service calls. Each method gets a service interface
 * from the inherited repository manager, calls one endpoint and returns that Observable unchanged.
 * The only state is the injected manager, so the methods can be called in any order. Threading,
 * retries and error mapping are left to whoever subscribes.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Bound to the activity's injection scope; the injector builds it through the constructor below
 * rather than callers creating it directly.
 */
@ActivityScope
public class TaskListModel extends BaseModel implements TaskListContract.Model {
    @Inject
    public TaskListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String appUserId, String maxFansNumber, String minFansNumber,
                                                                    int platformType, int taskType, String taskTypes, String taskName,
                                                                    int page, int size) {
        // The leading argument and the three arguments after taskName are always null, so this
        // screen never sets those service parameters. The other arguments, paging included, are
        // passed through unchanged.
        Observable<TdResult<TaskListEntity,Object>> observable=mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(null,
                appUserId,maxFansNumber,minFansNumber,platformType,taskType,
                taskTypes,taskName,null,null,null,page,size);
        return observable;
    }

    /**
     * All eight arguments go to the service in the caller's order. This differs from getTaskList
     * and getMyApplyList, which fill some service parameters with null.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyTaskList(String benefitGeekApplyStatus, String taskGeekApplyStatus, int onlyValid, String applyBeginTime, String applyEndTime, String taskModel, int pageNum, int pageSize) {
        Observable<TdResult<TaskListEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getMyTaskList(benefitGeekApplyStatus, taskGeekApplyStatus, onlyValid, applyBeginTime, applyEndTime, taskModel, pageNum, pageSize);
        return observable;
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyApplyList(String applyStatus, String applyBeginTime,
                                                                       String applyEndTime, int pageNum, int pageSize) {
        // The two arguments after applyEndTime are always null here, so only applyStatus,
        // applyBeginTime, applyEndTime and paging are controlled by the caller.
        Observable<TdResult<TaskListEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getMyApplyList(applyStatus, applyBeginTime, applyEndTime,null,null,pageNum, pageSize);
        return observable;
    }

    /**
     * The map goes to the service as the full request input and nothing here checks its keys or
     * values, so the caller must supply every field the endpoint needs.
     */
    @Override
    public Observable<TdResult<Object, Object>> linkGeekTask(Map<String, String> map) {
        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .linkGeekTask(map);
        return observable ;
    }

    /**
     * Works the same way as linkGeekTask. The map is the only input, so an empty map is forwarded
     * unchanged.
     */
    @Override
    public Observable<TdResult<Object, Object>> deleteTask(Map<String, String> map) {
        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .deleteTask(map);
        return observable ;
    }
}
