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
         * count is a total string shown with the list.
         */
        void loadRecordList(boolean isRefresh, List<RecordListEntity> recordList, String count);
    }

    interface Model extends IModel {
        Observable<TdResult<VideoStatisEntity, Object>> getShareVideoStatis();

        /**
         * Filters by date or time range, card type and used flag, then pages.
         */
        Observable<TdResult<RecordListEntity, Object>> getRecordList(String date,String startTime,String endTime, String giftCardType, String used, int page, int pageSize);

        /**
         * Alternate lookup by order id and link, instead of by dates.
         */
        Observable<TdResult<RecordListEntity, Object>> getRecordList2(String orderId,String link, String giftCardType, int page, int pageSize);
    }
}
