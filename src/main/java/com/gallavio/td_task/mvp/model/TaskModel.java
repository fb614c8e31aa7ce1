/*
 * Fetches the task screen's data over HTTP. Each method obtains a Retrofit service from the
 * repository manager and returns its Observable unchanged, leaving threading, retries and
 * response-code checks to the caller. The scheme lookup alone uses ApiService, and the other calls
 * go to TaskService.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@FragmentScope
public class TaskModel extends BaseModel implements TaskContract.Model {
    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String taskTypes, String taskMode, String taskName, int platformType, int taskType, String merchantCategoryId, int page, int size) {
        // Reorders the arguments into TaskService's parameter list and passes null for four slots
        // that have no input. cityCode goes first and taskTypes comes after taskType, so a change
        // to either signature must keep this mapping in step.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(cityCode, null, null, null, platformType, taskType, taskTypes, taskName, null, taskMode, merchantCategoryId, page, size);
    }

    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }

    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList() {
        // Takes nothing from the caller; the service parameter is filled with a fixed value.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList("");
    }

    @Override
    public Observable<TdResult<SchemeEntity, Object>> getScheme(String data) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getScheme(data);
    }

    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList() {
        // The service parameter is fixed to "0", so callers cannot choose it.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList("0");
    }
}
