/*
 * Supplies the task center with task lists, the user's own task and apply lists, and two map-based
 * actions that link or delete a task, all through TaskService. It is bound to FragmentScope,
 * unlike the activity-scoped models beside it, so its lifetime follows the fragment component.
 * Each method returns the service Observable unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@FragmentScope
public class TaskCenterModel extends BaseModel implements TaskCenterContract.Model {
    @Inject
    public TaskCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same call shape as SearchModel.getTaskList: cityCode and the three filters after taskName
     * are sent as null.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, int pageIndex, int pageSize) {
        // The arguments fill the service's slots by position. Check the TaskService parameter order
        // before editing this call.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(
                null,
                appUserId,
                maxFansNumber,
                minFansNumber,
                platformType,
                taskType,
                taskTypes,
                taskName,
                null,
                null,
                null,
                pageIndex,
                pageSize);
    }

    /**
     * Forwards the arguments in the same order they arrive; onlyValid stays an int.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyTaskList(String benefitGeekApplyStatus, String taskGeekApplyStatus, int onlyValid, String applyBeginTime, String applyEndTime, String taskModel, int pageIndex, int pageSize) {
        // onlyValid is the only int filter; the time bounds go through as strings with no format
        // check here.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMyTaskList(
                benefitGeekApplyStatus,
                taskGeekApplyStatus,
                onlyValid,
                applyBeginTime,
                applyEndTime,
                taskModel,
                pageIndex,
                pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyApplyList(String applyStatus, String applyBeginTime, String applyEndTime, int pageIndex, int pageSize) {
        // The two slots between applyEndTime and pageIndex are sent as null, so only status, date
        // range and paging filter this list.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMyApplyList(applyStatus, applyBeginTime, applyEndTime, null, null, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> linkGeekTask(Map<String, String> map) {
        // The caller's map is forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).linkGeekTask(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteTask(Map<String, String> map) {
        // Task-side delete; this model has no seller variant of it.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).deleteTask(map);
    }
}
