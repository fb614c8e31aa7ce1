/*
 * Declares a single merchant order detail: the detail loaded by order id, the balance, and three
 * map-parameter actions. The view's deleteSuccess is its only callback for an action; addExtra and
 * updateTaskGeekFansStatus have none of their own. addExtra, getBalance and deleteMainOrder repeat
 * the signatures found in MerchantOrderContract.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

public interface MerchantOrderDetailContract {

    interface View extends IView {
        void loadMerchantOrderDetail(MerchantOrderDetailEntity mMerchantOrderDetailEntity);
        void deleteSuccess();
        void loadBalanceSuccess(BalanceEntity mBalanceEntity);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<MerchantOrderDetailEntity,Object>>
        getMerchantOrderDetail(String orderId);

        Observable<TdResult<Object,Object>>
        addExtra(Map<String,String> paramMap);

        Observable<TdResult<BalanceEntity,Object>>
        getBalance();

        Observable<TdResult<Object,Object>>
        updateTaskGeekFansStatus(Map<String,String> paramMap);

        Observable<TdResult<Object,Object>>
        deleteMainOrder(Map<String,String> paramMap);
    }
}
