/*
 * Declares a View and Model for a paged team commission list filtered by a date range and user.
 * The View receives the page along with a total count and a commission total.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：团队提成
 */
public interface GroupCommissionContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        /**
         * totalSize and totalCommission arrive as Strings next to the page, and isRefresh marks
         * whether the list came from a refresh.
         */
        void loadGroupCommissiondList(boolean isRefresh, List<GroupCommissionListEntity> groupCommissionList, String totalSize, String totalCommission);
    }

    interface Model extends IModel {
        /**
         * Filters by date range and user id, then pages with page and pageSize.
         */
        Observable<TdResult<GroupCommissionListEntity, Object>> getGroupCommissiondList(String beginDate, String endDate, String userId, int page, int pageSize);
    }
}
