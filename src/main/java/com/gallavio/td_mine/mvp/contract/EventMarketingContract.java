/*
 * Declares the View and Model for one marketing event keyed by tanDianTuiId. The Model pages
 * through its detail list, loads its info, deletes it and edits its status, each as an Observable
 * of TdResult. The View has callbacks for the list, the info and deletion; editStatus has none.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.EventMarketingEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：活动营销
 */
public interface EventMarketingContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadEventDetailListSuccess(boolean isRefresh, List<EventDetailListEntity> eventDetailList);

        void loadInfoSuccess(EventMarketingEntity eventMarketing);

        void deleteSuccess();
    }

    interface Model extends IModel {
        /**
         * The payload is typed as one EventDetailListEntity while loadEventDetailListSuccess takes
         * a List of them, so the wrapped value has to be turned into that list before the View
         * sees it.
         */
        Observable<TdResult<EventDetailListEntity, Object>> getEventDetailList(String tanDianTuiId, int page, int pageSize);

        Observable<TdResult<EventMarketingEntity, Object>> getInfo(String tanDianTuiId);

        /**
         * delete and editStatus both post a String map and return an untyped payload.
         */
        Observable<TdResult<Object, Object>> delete(Map<String, String> params);

        Observable<TdResult<Object, Object>> editStatus(Map<String, String> params);
    }
}
