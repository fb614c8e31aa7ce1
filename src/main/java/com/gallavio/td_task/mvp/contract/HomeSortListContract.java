package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ChainBrandInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 描述: 首页分类页面Contract
 */
public interface HomeSortListContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入附近商家列表
        void loadTaskList(boolean isRefresh, List<TaskListEntity> entities);

        //载入商家信息
        void loadChainBrandInfo(ChainBrandInfoEntity entity);

        /**
         * Host Activity for the category list view.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //服务商查询（附近）
        Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String storeName, String chainBrandId,
                                                                         String latitude, String longitude, String cityCode, String sortType, int page, int pageSize);

        /**
         * Brand information is keyed by the same chainBrandId that can be passed to
         * getNearbySellerList, so both calls describe the same brand.
         */
        Observable<TdResult<ChainBrandInfoEntity, Object>> getChainBrandInfo(String chainBrandId);
    }
}
