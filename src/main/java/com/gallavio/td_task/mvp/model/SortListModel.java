/*
 * Serves a sortable, filterable task list and the screening options for a platform, both through
 * TaskService from the injected repository manager. Unlike SearchModel and TaskCenterModel,
 * getTaskList here forwards every one of the thirteen service arguments from the caller, including
 * cityCode, titokGroupLevel, taskMode and merchantCategoryId.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@ActivityScope
public class SortListModel extends BaseModel implements SortListContract.Model {
    @Inject
    public SortListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode, String merchantCategoryId, int pageIndex, int pageSize) {
        // Arguments map to the service signature one to one by position; swapping two adjacent
        // String parameters would still compile but send values under the wrong names.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(cityCode, appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode, merchantCategoryId, pageIndex, pageSize);
    }

    /**
     * platformType is a String here, while getTaskList takes it as an int.
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        // Fetches the screening options available for the given platform type.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }
}
