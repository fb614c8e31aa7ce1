/*
 * Loads one expert order by id through OrderService. The result reuses ExpertOrderListEntity, the
 * same type ExpertOrderModel receives for a page of orders.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class ExpertOrderDetailModel extends BaseModel implements ExpertOrderDetailContract.Model {

    @Inject
    public ExpertOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id goes to the server unchanged. No empty or format check is made here.
     */
    @Override
    public Observable<TdResult<ExpertOrderListEntity, Object>> getExpertOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getExpertOrderDetail(orderId);
    }
}
