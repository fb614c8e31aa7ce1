package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;

/**
 * Contract for an unpaged rank list around a buy location.
 */
public interface RankListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * isRefresh selects replace versus append of the received page; rankType is the ranking
         * that was asked for.
         */
        void loadRankList(boolean isRefresh, String rankType, List<RankListEntity> rankList);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        /**
         * rankType is a string selector, passed before the coordinates.
         */
        Observable<TdResult<List<RankListEntity>, Object>> getRankList(String rankType, String latitude, String longitude);
    }
}
