/*
 * Declares the View and Model for the punch-card record screen. The Model loads share-video
 * statistics and two forms of paged record query, each an Observable of TdResult. The View
 * receives the statistics entity, or a record page with an isRefresh flag and a count string.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.VideoStatisEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;

/**
 * 功能：打卡记录
 */
public interface PunchingCardRecordContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadShareVideoStatis(VideoStatisEntity videoStatis);

        /**
         * count arrives as a String next to the page, and both record queries feed this one
         * callback.
         */
        void loadRecordList(boolean isRefresh, List<RecordListEntity> recordList, String count);
    }

    interface Model extends IModel {
        Observable<TdResult<VideoStatisEntity, Object>> getShareVideoStatis();

        /**
         * Filters by id, explore type, last-time range and nickname, then pages.
         */
        Observable<TdResult<RecordListEntity, Object>> getRecordList(String id,String exploreType,String lastTimeBegin, String lastTimeEnd, String nickName, int page, int pageSize);

        /**
         * Alternate lookup by creation-time range and third-party nickname.
         */
        Observable<TdResult<RecordListEntity, Object>> getRecordList2(String createTimeBegin,String createTimeEnd, String thirdNickName, int page, int pageSize);
    }
}
