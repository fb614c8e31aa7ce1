/*
 * Declares a merchant order list: a status-filtered, paged order list, a balance lookup, and two
 * map-parameter actions, deleteMainOrder and addExtra, whose payload is untyped Object. The view
 * has callbacks only for the list and the balance, so neither action has a success method of its
 * own in this contract.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

public interface MerchantOrderContract {

    interface View extends IView {
        /**
         * The isRefresh flag tells whether this page replaces the shown list.
         */
        void loadMerchantOrderList(boolean isRefresh, List<OrderListEntity> merchantOrderList);
        void loadBalanceSuccess(BalanceEntity mBalanceEntity);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<OrderListEntity,Object>>
        getMerchantOrderList(String status,int pageIndex,int pageSize);

        Observable<TdResult<Object,Object>>
        deleteMainOrder(Map<String,String> paramMap);

        Observable<TdResult<Object,Object>>
        addExtra(Map<String,String> paramMap);

        Observable<TdResult<BalanceEntity,Object>>
        getBalance();
    }
}
