/*
 * Requests a page of commission orders from MineService, filtered by order status and settlement
 * status strings, and returns the Observable unsubscribed.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;

/**
 * Fragment scoped. The repository manager arrives through the injected constructor and is read
 * from the BaseModel field mRepositoryManager.
 */
@FragmentScope
public class CommissionOrderModel extends BaseModel implements CommissionOrderContract.Model {

    @Inject
    public CommissionOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The status filters are strings passed as given; their values are not checked here.
     */
    @Override
    public Observable<TdResult<CommissionOrderListEntity, Object>> getCommissionOrderList(
            String orderStatus, String settleStatus, int page, int pageSize
    ) {
        // The arguments keep their order, orderStatus, settleStatus, page, then pageSize, to match
        // the service call.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getCommissionOrderList(orderStatus, settleStatus, page, pageSize);
    }
}
