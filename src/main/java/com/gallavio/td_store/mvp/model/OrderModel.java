/*
 * Supplies the order-list fragment's server calls: fetching one page of orders by status, plus the
 * same confirm, cancel, delete, pay, balance-pay and finish actions the order-detail model offers.
 * Each method forwards its arguments unchanged to a StoreService obtained from the repository
 * manager and returns the Observable. The class is fragment-scoped rather than activity-scoped,
 * and it keeps no state beyond the manager.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 订单列表----model
 * ================================================
 */
@FragmentScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    /**
     * The repository manager is injected here and stored by BaseModel, and all requests below are
     * created from it.
     */
    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<OrderListEntity, Object>> getOrderList(String status, String pageNum, String pageSize) {
        // status, pageNum and pageSize are all strings and reach the service in that order.
        // Because swapping two of them would still compile, callers must keep this order.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getOrderList(status,pageNum,pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> confirmReceiving(Map<String, String> map) {
        // The map-based actions below type their reply data as Object, so only the TdResult status
        // tells the caller whether the action succeeded.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmReceiving(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> cancelOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).cancelOrder(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteOrder(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> payOrder(Map<String, String> map) {
        // payOrder and payBalancePaymentOrder are separate endpoints taking the same map shape,
        // and the caller chooses between them.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).payOrder(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> payBalancePaymentOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).payBalancePaymentOrder(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> finishOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).finishOrder(map);
    }
}
