/*
 * Backs a grouped merchant order view. It makes the same getMerchantOrderDetail call as
 * MerchantOrderDetailModel, plus a paged list from getBenefitGeekApplyListPage, both through
 * OrderService.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class MerchantOrderGroupDetailModel extends BaseModel implements MerchantOrderGroupDetailContract.Model {

    @Inject
    public MerchantOrderGroupDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<MerchantOrderDetailEntity, Object>> getMerchantOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMerchantOrderDetail(orderId);
    }

    @Override
    public Observable<TdResult<MerchantOrderDetailListEntity, Object>> getBenefitGeekApplyListPage(String orderId, int currPage, int pageSize) {
        // The interface takes no value for the first parameter, so the fixed string "1" is sent on
        // every request; passing a different value means changing this line. For example, orderId
        // "A", page 2, size 10 becomes getBenefitGeekApplyListPage("1", "A", 2, 10).
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getBenefitGeekApplyListPage("1",orderId,currPage,pageSize);
    }
}
