/*
 * Activity-scoped model for the order confirmation screen that forwards payment and balance
 * requests to OrderService and returns its Observables unchanged. It keeps no state, so each call
 * is independent of the others.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

@ActivityScope
public class OrderConfirmModel extends BaseModel implements OrderConfirmContract.Model {

    @Inject
    public OrderConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> taskPay(Map<String, String> params){
        // The payment fields are passed in a String map exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).taskPay(params);
    }

    @Override
    public Observable<TdResult<BalanceEntity, Object>> getBalance() {
        // Same service call as MerchantOrderModel.getBalance, so both screens read one balance
        // source.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getBalance();
    }
}
