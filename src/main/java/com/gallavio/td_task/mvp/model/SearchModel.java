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

/**
 * Activity-scoped model for the search screen; each call builds a request from the shared
 * TaskService and leaves subscribing and threading to the caller.
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityId, String keyword, String cityName, int categoryId, int subCategoryId, String filterType, String filterValue, int pageIndex, int pageSize) {
        // Arguments are positional, so the nulls fill service slots this screen does not use; keep
        // them in step with the TaskService parameter order.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(null, cityId, keyword, cityName, categoryId, subCategoryId, filterType, filterValue, null, null, null, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getAllList(String cityId, String keyword, String cityName, int pageIndex, int pageSize) {
        // The leading null fills the first service slot, which this screen leaves unset.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAllList(null, cityId, keyword, cityName, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String geekId, String latitude, String keyword, String cityId, String filterValue, int pageIndex, int pageSize) {
        // Only geekId, latitude, keyword, cityId and filterValue come from the caller; the other
        // slots are passed as null.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(geekId, null, latitude, keyword, cityId, null, null, null, filterValue, pageIndex, pageSize);
    }
}
