/*
 * Serves the data needs of an activity-scoped task screen by turning each contract call into a
 * single Retrofit request made through the injected repository manager. Task lists and screening
 * tags come from TaskService, while city codes and category lists come from ApiService. Each
 * method hands back the service's Observable as it is, so subscribing, threading and error
 * handling stay with the caller. The only state is the repository manager kept by BaseModel.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 高金推单
 */
@ActivityScope
public class HighGoldModel extends BaseModel implements HighGoldContract.Model {

    /**
     * Dagger supplies the repository manager here, and BaseModel stores it as mRepositoryManager,
     * which every method below relies on.
     */
    @Inject
    public HighGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode, String merchantCategoryId, int page, int pageSize) {
        // All thirteen arguments pass through by position, so their order must match
        // TaskService.getTaskList; swapping neighbouring Strings such as the fan-count bounds
        // would still compile.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(cityCode, appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode, merchantCategoryId, page, pageSize);
    }

    @Override
    public Observable<TdResult<CityEntity, Object>> getCityCode(String locateCity) {
        // The located city name is resolved to a city code through ApiService, not TaskService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(locateCity);
    }

    /**
     * The platformType argument is passed through unchanged, as HomeModel does for the same
     * service method.
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(platformType);
    }

    /**
     * The category list is keyed by the parent category id, pid.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(pid);
    }
}
