/*
 * Supplies the order-detail screen's server calls as RxJava Observables, each wrapping the reply
 * in a TdResult. Every method takes a Retrofit service from the repository manager held by
 * BaseModel and forwards its arguments unchanged, so this class builds no requests and handles no
 * errors. Most calls go to StoreService; only the customer-service lookup uses ApiService. The
 * methods share no state beyond the repository manager, so callers may invoke them in any order,
 * and the subscriber handles results and failures.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 订单详情----model
 * ================================================
 */
@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ShopListEntity, Object>> getShopList(String page, String pageSize) {
        // page and pageSize are passed as strings exactly as received, so any numeric parsing or
        // range check happens on the server.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopList(page,pageSize);
    }

    @Override
    public Observable<TdResult<WeChat, Object>> getOrderPay(Map<String, String> map) {
        // The map's entries go to the service as they are, because this model adds no keys. The
        // caller must therefore supply every payment field, and the reply's data is read as a
        // WeChat entity.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).orderPay(map);
    }

    @Override
    public Observable<TdResult<OrderDetailEntity, Object>> getOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getOrderDetail(orderId);
    }

    @Override
    public Observable<TdResult<Object, Object>> confirmReceiving(Map<String, String> map) {
        // This call and the other map-based order actions below type their reply data as Object,
        // so a caller can rely only on the TdResult status, not on a payload.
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

    /**
     * The logistics lookup is keyed by the order's id, which the service sends as id.
     */
    @Override
    public Observable<TdResult<LogisticsListEntity, Object>> getLogisticsList(String orderId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getLogisticsList(orderId);
    }

    @Override
    public Observable<TdResult<Object, Object>> payOrder(Map<String, String> map) {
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

    @Override
    public Observable<TdResult<CustomerServiceInfoEntity, Object>> getCustomerServiceInfo() {
        // This is the only call here that goes through ApiService rather than StoreService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCustomerServiceInfo();
    }
}
