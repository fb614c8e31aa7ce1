/*
 * Declares the View and Model for changing the phone number: an SMS request by type and phone,
 * then a ChangePhone call with a ChangePhoneEntity.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface ChangePhoneContract {

    interface View extends IView {

        /**
         * Both success callbacks take no argument, as both Model calls carry an Object payload.
         */
        void sendSmsSuccess();

        void ChangePhoneSuccess();

        Activity getActivityF();
    }


    interface Model extends IModel {


        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> sendSms(String type, String phone);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> ChangePhone(ChangePhoneEntity changePhoneEntity);

    }
}
