/*
 * Network data source for an application-list screen. It covers the paged list, the task detail,
 * cancelling an application, and two lookups. The calls are split across two service interfaces:
 * the first three use TaskService and the last two use ApiService. Each method only returns the
 * service Observable and leaves subscribing to the caller.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.ApplyListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

@ActivityScope
public class ApplyListModel extends BaseModel implements ApplyListContract.Model {

    @Inject
    public ApplyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ApplyListEntity, Object>> getApplyList(String taskId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getApplyList(taskId,pageNum,pageSize);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDetail(id);
    }

    /**
     * The params map is forwarded whole. Which keys it must carry is up to the caller and the
     * endpoint, and nothing checks them here.
     */
    @Override
    public Observable<TdResult<Object, Object>> cancelApply(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelApply(params);
    }

    /**
     * Takes no arguments and reads from ApiService instead of TaskService.
     */
    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    /**
     * The type string is handed to ApiService untouched, including when it is empty or null.
     */
    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }
}
