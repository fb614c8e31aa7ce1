/*
 * Declares the data for a merchant square screen: five Model queries, each matched by a View
 * callback that takes its unwrapped data. Only the merchant list is paged and carries a refresh
 * flag. Stats, notices, categories and the contract signing URL arrive whole.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface MerchantSquareContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadMerchantSquareStatsSuccess(MerchantSquareStatsEntity data);

        void loadContractSignPageUrl(String url);

        void loadMerchantNoticeList(List<NoticeListEntity> list);

        void loadSortSuccess(List<ReclassifyListEntity> list);

        /**
         * Paired with getMerchantSquare, whose data is a single MerchantSquareEntity per page
         * rather than this List parameter.
         */
        void loadMerchantSquare(boolean refresh, List<MerchantSquareEntity> list);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        /**
         * The data is already a List, which loadSortSuccess can take as is.
         */
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid);

        /**
         * The data is the URL string itself, handed on to loadContractSignPageUrl.
         */
        Observable<TdResult<String, Object>> getContractSignPageUrl(String contractId);

        /**
         * Paged query; dataRange and merchantCategoryId filter the list.
         */
        Observable<TdResult<MerchantSquareEntity, Object>> getMerchantSquare(String dataRange, String merchantCategoryId, int pageNum, int pageSize);

        Observable<TdResult<List<NoticeListEntity>, Object>> getMerchantNoticeList();

        Observable<TdResult<MerchantSquareStatsEntity, Object>> getMerchantSquareStats();
    }
}
