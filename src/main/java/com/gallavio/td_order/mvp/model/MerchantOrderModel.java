/*
 * Fragment-scoped model for the merchant order contract that forwards each call to the matching
 * OrderService method and returns that Observable unchanged. The service is obtained from the
 * inherited mRepositoryManager on every call. The class holds no state and adds no mapping, retry
 * or scheduler choice, so callers decide when and where to subscribe.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

@FragmentScope
public class MerchantOrderModel extends BaseModel implements MerchantOrderContract.Model {

    @Inject
    public MerchantOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<OrderListEntity, Object>> getMerchantOrderList(String taskStatus, int page, int rows) {
        // taskStatus, page and rows are passed on in that order with no checks, so a null status
        // or a zero or negative page reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMerchantOrderList(taskStatus,page,rows);
    }

    @Override
    public Observable<TdResult<BalanceEntity, Object>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getBalance();
    }

    @Override
    public Observable<TdResult<Object, Object>> addExtra(Map<String, String> params) {
        // The params map goes through as-is; which keys it must hold is set by the caller and the
        // service.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).addExtra(params);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteMainOrder(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).deleteMainOrder(params);
    }

}
