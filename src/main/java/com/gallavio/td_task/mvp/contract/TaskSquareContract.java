package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Contract for the task square. Category lists arrive as Lists, while the seller page arrives as a
 * whole TaskListEntity. The Model's getNearbySellerList takes every filter, sortType included, as
 * a String.
 */
public interface TaskSquareContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the category list for a single parent type, as requested through
         * getReclassifyList.
         */
        void loadSortSuccess(List<ReclassifyListEntity> reclassifyList);

        /**
         * Receives every category, as returned by getAllSort.
         */
        void loadAllSortSuccess(List<ReclassifyListEntity> reclassifyList);

        /**
         * Takes the whole page entity instead of a list. When isRefresh is true, the page replaces
         * the current content. When it is false, it is appended.
         */
        void loadTaskList2(boolean isRefresh,TaskListEntity taskListEntity);

        /**
         * Returns the hosting Activity for code that needs a Context. The reference should not be
         * kept beyond the View's lifetime.
         */
        Activity getActivityF();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 获取商家分类类别
         *
         * @return
         */
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String typeParent);
        /**
         * 获取商家所有分类类别
         *
         * @return
         */
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getAllSort();

        /**
         * 获取附近卖手
         *
         * @param latitude
         * @param longitude
         * @param cityCode
         * @param classifyId 分类id
         * @param distance
         * @param signInType
         * @param sortType   排序字段（0：默认；1：距离；2：时间）
         * @param pageNo     页码
         * @param pageSize   条目数
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String latitude, String longitude, String cityCode, String classifyId, String distance, String signInType, String sortType, int pageNo, int pageSize);
    }
}
