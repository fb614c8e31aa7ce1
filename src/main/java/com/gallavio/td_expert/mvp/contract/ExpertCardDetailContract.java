/*
 * Declares the MVP contract for the expert card detail screen. The Model fetches one expert's
 * details by card id as an Observable. The View receives the result through
 * loadExpertDetailSuccess and hands out its current Activity through getActivityF.
 */
package com.gallavio.td_expert.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;

public interface ExpertCardDetailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * 请求专家名片详情成功
         *
         * @param data
         */
        void loadExpertDetailSuccess(ExpertDetailEntity data);

        /**
         * 获取当前Activity对象
         *
         * @return
         */
        Activity getActivityF();

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 获取专家详情
         *
         * @param cardId
         * @return
         */
        Observable<TdResult<ExpertDetailEntity, Object>> getExpertDetail(String cardId);
    }
}
