/*
 * Supplies a task detail view: the task itself, nearby tasks, browse images, cancel, look and
 * collect actions, compulsory-buy and lowest-price lookups from ApiService, and a text refresh.
 * Methods share nothing but the injected repository manager and return the service Observable
 * directly. Paging is turned into strings the same way as in StoreDetailModel, and the map-based
 * actions call task endpoints where StoreDetailModel calls seller ones.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;

@ActivityScope
public class TaskDetailModel extends BaseModel implements TaskDetailContract.Model {
    @Inject
    public TaskDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbyTaskList(String taskId, int pageIndex, int pageSize) {
        // pageIndex 1 and pageSize 10 are sent as "1" and "10"; the conversion does no range
        // check, so zero or negative pages go through.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbyTaskList(taskId,
                pageIndex + "",
                pageSize + "");
    }

    @Override
    public Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String taskId, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBrowseImgList(taskId, pageIndex + "", pageSize + "");
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        // id is forwarded without a null or empty check.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDetail(id);
    }

    @Override
    public Observable<TdResult<Object, Object>> cancelApply(Map<String, String> map) {
        // Returns an untyped body; this model offers only cancellation, not the apply step.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).cancelApply(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> addLook(Map<String, String> map) {
        // Task-side counterpart of StoreDetailModel.addLook, which calls addSellerLook instead.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addLook(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> collect(Map<String, String> map) {
        // Task-side collect; StoreDetailModel uses sellerCollect.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).collect(map);
    }

    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        // Same ApiService call that StoreDetailModel.getCompulsory makes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        // Same ApiService lookup as StoreDetailModel.getLowestPrice.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }

    @Override
    public Observable<TdResult<WritingContentCombineEntity, Object>> refreshTaskText(String taskId) {
        // Task-side refresh; StoreDetailModel.refreshSellerText is the seller equivalent.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).refreshTaskText(taskId);
    }


}
