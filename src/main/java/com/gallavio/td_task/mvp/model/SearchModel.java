/*
 * Sends three kinds of search request (task list, combined list and nearby sellers) to the
 * TaskService Retrofit interface obtained from the injected repository manager. Each method
 * returns the service's Observable as is, with no mapping or error handling here. No state exists
 * beyond the inherited manager, so the methods can be called in any order.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.SearchContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, int pageIndex, int pageSize) {
        // The first slot and the three slots after taskName are sent as null, so this search never
        // filters by them; SortListModel calls the same thirteen-argument getTaskList with all
        // values supplied.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(null, appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, null, null, null, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getAllList(String taskName, String latitude, String longitude, int pageIndex, int pageSize) {
        // The leading null leaves the service's first parameter unset; taskName, coordinates and
        // paging pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(null, taskName, latitude, longitude, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String storeName, String latitude, String longitude, String cityCode, String sortType, int pageIndex, int pageSize) {
        // Only storeName, latitude, longitude, cityCode and sortType come from the caller; the other
        // slots are passed as null.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(storeName, null, latitude, longitude, cityCode, null, null, null, sortType, pageIndex, pageSize);
    }
}
