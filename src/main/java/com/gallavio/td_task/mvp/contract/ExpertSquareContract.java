/*
 * Declares the View and Model for the expert square screen. Each of the two Model requests has one
 * View callback: getNoticeList(type) feeds loadNoticeList, and getExpertSquareStats feeds
 * loadExpertSquareStatsSuccess.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;

/**
 * 描述: Contract
 */
public interface ExpertSquareContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入功告
        void loadNoticeList(List<NoticeListEntity> data);
        //载入统计数据
        void loadExpertSquareStatsSuccess(ExpertStatisticsEntity data);
        /**
         * Returns the Activity behind this View, for calls that need an Activity.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //功告列表
        Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String type);
        //获取INC质押及统计数据
        Observable<TdResult<ExpertStatisticsEntity, Object>> getExpertSquareStats();
    }
}
