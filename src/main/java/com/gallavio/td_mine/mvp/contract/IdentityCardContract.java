/*
 * Declares a View and Model whose single call, updateUserBasic, posts a String map of basic user
 * fields and emits an untyped TdResult. It has the same Model shape as EditUserInfoContract.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：名片信息
 */
public interface IdentityCardContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();
    }

    interface Model extends IModel {
        Observable<TdResult<Object, Object>> updateUserBasic(Map<String, String> params);
    }
}
