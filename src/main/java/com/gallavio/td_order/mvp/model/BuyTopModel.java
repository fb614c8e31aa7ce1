/*
 * Backs the buy-top screen with four network calls: the task type list, a task's past top records,
 * the topping list for a position and task, and adding a topping. Three calls use OrderService.
 * getToppingList uses ApiService instead, so its endpoint is declared in ApiService, not
 * OrderService. Each returns the service's Observable unchanged.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

@ActivityScope
public class BuyTopModel extends BaseModel implements BuyTopContract.Model {

    @Inject
    public BuyTopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTaskTypeList();
    }

    @Override
    public Observable<TdResult<List<TopRecordListEntity>, Object>> getTopListHistory(String taskId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTopListHistory(taskId);
    }

    /**
     * Argument order matters. position goes before taskId, matching ApiService.getToppingList, and
     * swapping the two strings would still compile.
     */
    @Override
    public Observable<TdResult<ToppingEntity, Object>> getToppingList(String position, String taskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getToppingList(position,taskId);
    }

    /**
     * Posts the same ToppingEntity type that getToppingList returns. The reply payload is untyped
     * Object.
     */
    @Override
    public Observable<TdResult<Object, Object>> addTopping(ToppingEntity entity) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).addTopping(entity);
    }
}
