/*
 * Pairs a View that lists goods and categories with a Model that fetches seller categories by
 * showType, goods by category one page at a time, and the user's basic data.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

public interface MerchantVipListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadListGoodsSuccess(boolean refresh, List<ShopListEntity> list);

        void loadSortSuccess(List<ReclassifyListEntity> list);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {

        /**
         * No View method takes UserBasicEntity, so this result does not reach the View through
         * this contract.
         */
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        Observable<TdResult<List<ReclassifyListEntity>, Object>> getListSellerCategory(String showType);

        /**
         * The data is a single ShopListEntity per page, while loadListGoodsSuccess takes a List.
         */
        Observable<TdResult<ShopListEntity, Object>> getListGoods(String categoryId, int pageNum, int pageSize);
    }
}
