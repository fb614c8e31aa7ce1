/*
 * Pairs getUpResult, keyed by a sellerManagementId, with loadUpResultSuccess, and pairs
 * submitWork, which sends a parameter map, with submitWorkSuccess.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.UpResultEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface UpResultContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 获取报名成功
         */
        void loadUpResultSuccess(UpResultEntity upResultEntity);

        Activity getActivityF();

        /**
         * Takes the whole TdResult from submitWork instead of an unwrapped payload, because that
         * request's data slot is typed only as Object.
         */
        void submitWorkSuccess(TdResult<Object, Object> result);
    }

    //Model层定义
    interface Model extends IModel {

        /**
         * 获取作文排名
         *
         * @return
         */
        Observable<TdResult<UpResultEntity, Object>> getUpResult(String sellerManagementId);

        /**
         * 提交作文成功率
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> submitWork(Map<String, String> params);

    }
}
