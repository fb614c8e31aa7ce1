/*
 * Declares an order confirmation step: the balance is loaded for the view, and taskPay sends a
 * string map whose Object result has no matching view callback in this contract.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

public interface OrderConfirmContract {

    interface View extends IView {
        void loadBalanceSuccess(BalanceEntity mBalanceEntity);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<BalanceEntity,Object>>
        getBalance();

        Observable<TdResult<Object,Object>>
        taskPay(Map<String,String> params);
    }
}
