/*
 * Fragment-scoped model that pages through expert orders filtered by an orderStatus string,
 * returning OrderService's Observable unchanged.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class ExpertOrderModel extends BaseModel implements ExpertOrderContract.Model {

    @Inject
    public ExpertOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * currPage and pageSize pass through with no bounds check, so working out the next page is
     * left to the caller.
     */
    @Override
    public Observable<TdResult<ExpertOrderListEntity, Object>> getExpertOrderList(String orderStatus, int currPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getExpertOrderList(orderStatus,currPage,pageSize);
    }
}
