package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Search contract with three list queries that all feed loadTaskList.
 */
public interface SearchContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        /**
         * Named getActivity, unlike getActivityF in the other Views.
         */
        Activity getActivity();

        void loadTaskList(boolean refresh, List<TaskListEntity> list);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        /**
         * Store name, coordinates, city code and sort type, then paging.
         */
        Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String storeName, String latitude, String longitude, String cityCode, String sortType, int pageNum, int pageSize);

        /**
         * Argument order differs from the other queries: the filters come first, platformType and
         * taskType are ints, and paging comes last.
         */
        Observable<TdResult<TaskListEntity, Object>> getTaskList(String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, int page, int pageSize);

        /**
         * Only the task name, coordinates and paging are passed.
         */
        Observable<TdResult<TaskListEntity, Object>> getAllList(String taskName, String latitude, String longitude, int pageNum, int pageSize);
    }
}
