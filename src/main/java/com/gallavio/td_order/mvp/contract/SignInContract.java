/*
 * Declares sign-in: getSignInDistances sends the order id with latitude and longitude as strings
 * and returns the distance as a String, and signIn posts a string map whose Object result has no
 * use in the payload-free loadSignInSuccess.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface SignInContract {

    interface View extends IView {
        void loadSignInSuccess();
        void loadSignInDistancesSuccess(String distances);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<Object,Object>>
        signIn(Map<String,String> paramMap);

        Observable<TdResult<String,Object>>
        getSignInDistances(String orderId, String latitude,String longitude);
    }
}
