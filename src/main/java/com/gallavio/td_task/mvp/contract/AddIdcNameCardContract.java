/*
 * Defines the view–model contract for the name card screen. The model exposes three Observables: a
 * detail lookup by basic id, a submit, and an edit. The view has one success callback for each.
 * The detail callback receives the entity already unwrapped from TdResult, while the submit and
 * edit callbacks receive the whole TdResult.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardBean;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;

/**
 * Describe: 个人名片
 */

public interface AddIdcNameCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadIdcCardDetailSuccess(IdcNameCardListEntity bean);

        void submitIdcNameCardSuccess(TdResult<SubmitIdcNameCardEntity, Object> result);

        void editIdcNameCardSuccess(TdResult<SubmitIdcNameCardEntity, Object> result);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The card is looked up by basic id; the response's data type matches
         * loadIdcCardDetailSuccess.
         */
        Observable<TdResult<IdcNameCardListEntity, Object>> getIdcNameCardDetail(String basicId);

        /**
         * Takes the same bean and returns the same result type as editIdcNameCard; its outcome is
         * passed to submitIdcNameCardSuccess.
         */
        Observable<TdResult<SubmitIdcNameCardEntity, Object>> submitIdcNameCard(SubmitIdcNameCardBean data);

        Observable<TdResult<SubmitIdcNameCardEntity, Object>> editIdcNameCard(SubmitIdcNameCardBean data);
    }
}
