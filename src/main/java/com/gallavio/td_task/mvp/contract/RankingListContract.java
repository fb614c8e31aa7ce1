package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;

/**
 * Contract for an unpaged income rank list selected by rank type.
 */
public interface RankingListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * isRefresh selects replace versus append of the received list; the presenter always
         * passes true.
         */
        void loadIncomeRankListSuccess(boolean isRefresh, List<IncomeRankListEntity> incomeRankList);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<List<IncomeRankListEntity>, Object>> getIncomeRankList(String rankType);
    }
}
