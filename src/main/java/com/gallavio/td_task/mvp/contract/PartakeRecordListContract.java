package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Contract for a record list selected by seller benefit and card detail ids, fetched whole.
 */
public interface PartakeRecordListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * refresh selects replace versus append of the received list; the presenter always passes
         * true.
         */
        void loadPartakeRecordList(boolean refresh, List<PartakeRecordListEntity> partakeRecordList);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        /**
         * No paging arguments; the result is already a list.
         */
        Observable<TdResult<List<PartakeRecordListEntity>, Object>> getPartakeRecordList(String sellerBenefitId, String businessCardDetailId);
    }
}
