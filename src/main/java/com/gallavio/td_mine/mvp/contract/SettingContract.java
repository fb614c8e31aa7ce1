/*
 * Declares a View and Model where the Model's loginOut takes no arguments and emits an untyped
 * TdResult, and the View has a bare loginOutSuccess callback.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：设置
 */
public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loginOutSuccess();

    }


    interface Model extends IModel {
        Observable<TdResult<Object, Object>> loginOut();
    }
}
