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

/**
 * Fragment-scoped rather than activity-scoped, so each hosting fragment's component holds its own
 * instance.
 */
@FragmentScope
public class TaskCenterModel extends BaseModel implements TaskCenterContract.Model {
    @Inject
    public TaskCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String latitude, String longitude, String cityId, int categoryId, int subCategoryId, String filterType, String filterValue, int pageIndex, int pageSize) {
        // Latitude and longitude sit in the second and third positional slots here, while
        // SortListModel passes cityId and keyword there. Check the TaskService parameter order
        // before editing either call.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(
                null,
                latitude,
                longitude,
                cityId,
                categoryId,
                subCategoryId,
                filterType,
                filterValue,
                null,
                null,
                null,
                pageIndex,
                pageSize);
    }

    /**
     * Forwards the arguments in the same order they arrive; sellerType stays an int.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyTaskList(String geekId, String keyword, int sellerType, String cityId, String sortType, String sortOrder, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMyTaskList(
                geekId,
                keyword,
                sellerType,
                cityId,
                sortType,
                sortOrder,
                pageIndex,
                pageSize);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyApplyList(String keyword, String geekId, String cityId, int pageIndex, int pageSize) {
        // The two nulls fill service slots this list does not use.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMyApplyList(keyword, geekId, cityId, null, null, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> linkGeekTask(Map<String, String> map) {
        // Forwards the link map as given.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).linkGeekTask(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteTask(Map<String, String> map) {
        // Deletion parameters are taken entirely from the caller's map.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).deleteTask(map);
    }
}
