/*
 * Drives a withdrawal screen: the model loads the balance and a minimum withdrawal amount, then
 * posts a withdrawal as a string map, and the view gets a success callback for each of the three.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

public interface WithdrawContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条,显示打开新界面等方法
    interface View extends IView {
        void loadBalanceSuccess(BalanceEntity balanceEntity);

        /**
         * The minimum arrives as a String, not a number, so comparing it with an entered amount
         * needs parsing first.
         */
        void loadMinWithdrawAmountSuccess(String amount);

        void withdrawalSuccess();

        Activity getActivityF();
    }

    //使用IModel接口声明订阅关系,但是，由于它不包含View接口,因此，它不与任何显示逻辑绑定,完全可以在任何环境,甚至是无Android环境或者是服务器上重用。
    interface Model extends IModel {
        Observable<TdResult<BalanceEntity, Object>> getBalance();

        Observable<TdResult<String, Object>> getMinWithdrawAmount();

        Observable<TdResult<Object, Object>> withdrawal(Map<String, String> map);
    }
}
