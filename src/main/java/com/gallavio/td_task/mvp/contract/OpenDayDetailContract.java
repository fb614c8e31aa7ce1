/*
 * Loads one open-day detail by id for the View, and separately sends a string map through
 * addLookOpenDetail.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.OpenDayDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface OpenDayDetailContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadOpenDayDetailSuccess(OpenDayDetailEntity openDayDetailEntity);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<OpenDayDetailEntity, Object>> getOpenDayDetail(String id);
        /**
         * The data type is Object and no View callback matches it, so the View learns nothing from
         * its payload through this contract.
         */
        Observable<TdResult<Object, Object>> addLookOpenDetail(Map<String, String> map);
    }
}
