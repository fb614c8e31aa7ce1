package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

/**
 * Describe: 线报
 */

public interface BellChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh chooses between replacing (true) and appending to the bell list.
         */
        void loadBellList(boolean isRefresh, List<BellListEntity> list);

        /**
         * Receives the raw TdResult, so status checks are left to the view.
         */
        void loadArticleDetail(TdResult<BellListEntity, Object> res);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Filters by navigator id and school type, then pages with page and pageSize.
         */
        Observable<TdResult<BellListEntity, Object>> getBellList(int navigatorId, int schoolType, int page, int pageSize);

        Observable<TdResult<BellListEntity, Object>> getArticleDetail(String id);

        /**
         * Records a view; the Object type means no response body is used.
         */
        Observable<TdResult<Object, Object>> addLookBell(Map<String, String> requestMap);
    }
}
