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
 * Activity-scoped model for the task list screen. Each method obtains the Retrofit TaskService
 * from the repository manager and returns the request Observable without subscribing, so nothing
 * is sent until the presenter subscribes.
 */
@ActivityScope
public class TaskListModel extends BaseModel implements TaskListContract.Model {
    @Inject
    public TaskListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String type, String isVirtual, String isSelected,
                                                                    int pageNum, int pageSize, String startDate, String endDate,
                                                                    int p, int size) {
        // The leading argument and the three arguments after endDate are always null, so this
        // screen never sets those service parameters. Both the pageNum/pageSize pair and the
        // p/size pair are passed through unchanged.
        Observable<TdResult<TaskListEntity,Object>> observable=mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(null,
                type,isVirtual,isSelected,pageNum,pageSize,
                startDate,endDate,null,null,null,p,size);
        return observable;
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyTaskList(String userId, String status, int status1, String industryType, String sortType, String orderBy, int pageNum, int pageSize) {
        Observable<TdResult<TaskListEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getMyTaskList(userId, status, status1, industryType, sortType, orderBy, pageNum, pageSize);
        return observable;
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getMyApplyList(String userId, String industryType,
                                                                       String applyType, int pageNum, int pageSize) {
        // The two arguments after applyType are always null here, so only userId, industryType,
        // applyType and paging are controlled by the caller.
        Observable<TdResult<TaskListEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getMyApplyList(userId, industryType, applyType,null,null,pageNum, pageSize);
        return observable;
    }

    @Override
    public Observable<TdResult<Object, Object>> linkGeekTask(Map<String, String> map) {
        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .linkGeekTask(map);
        return observable ;
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteTask(Map<String, String> map) {
        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .deleteTask(map);
        return observable ;
    }
}
