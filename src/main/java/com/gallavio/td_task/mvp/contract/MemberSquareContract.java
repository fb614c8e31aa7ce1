package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;

/**
 * Contract for a paged goods list with three Model variants sharing one entity type.
 */
public interface MemberSquareContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * refresh selects replace versus append of the received page.
         */
        void loadGoodsList(boolean refresh, List<HomeGoodsEntity> list);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList(int pageNum, int pageSize);

        /**
         * Same result type as getGoodsList, with an extra type filter ahead of the paging
         * arguments.
         */
        Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList2(int type, int pageNum, int pageSize);

        /**
         * Takes showType instead of type; the two variants are separate calls, not interchangeable.
         */
        Observable<TdResult<HomeGoodsEntity, Object>> getGoodsList3(int showType, int pageNum, int pageSize);
    }
}
