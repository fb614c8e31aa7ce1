/*
 * Declares a View and Model where the Model's updateUserBasic posts basic user fields as a
 * String-to-String map and emits a TdResult with untyped payloads. The View only has to supply its
 * Activity.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：修改姓名或头像
 */
public interface EditUserInfoContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();
    }

    interface Model extends IModel {
        Observable<TdResult<Object, Object>> updateUserBasic(Map<String, String> params);
    }
}
