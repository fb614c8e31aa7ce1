package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;

/**
 * Loads commission orders filtered by a date range, with paging.
 */
public interface CommissionOrderContract {

    interface View extends IView {
        void loadCommissionOrderList(boolean isRefresh, List<CommissionOrderListEntity> list);

        Activity getActivityF();

    }


    interface Model extends IModel {

        /**
         * The order status and settlement status filters are passed as strings; paging is by page
         * and pageSize.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<CommissionOrderListEntity, Object>> getCommissionOrderList(String orderStatus, String settleStatus, int page, int pageSize);
    }
}
