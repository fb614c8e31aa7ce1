/*
 * Declares the View and Model for binding an account by SMS code. sendSms takes a type and a phone
 * number, bindingVerify takes a string map, and the View gets a no-argument notice for each.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface BindingAccountContract {

    interface View extends IView {
        void sendSmsSuccess();

        void bindingVerifySuccess();

        Activity getActivityF();
    }


    interface Model extends IModel {

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> sendSms(String type, String phone);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> bindingVerify(Map<String, String> parmus);

    }
}
