/*
 * Drives a filtered task list. The Model supplies screening options for a platform type and
 * fetches tasks one page at a time under the chosen filters. The View receives the options and
 * each page through separate callbacks.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

public interface SortListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * getScreeningList takes platformType as a String, while getTaskList takes it as an int,
         * so the value has to be converted between the two calls.
         */
        void loadScreeningList(List<ScreeningListEntity> list);

        /**
         * Paired with getTaskList, whose data is one TaskListEntity per page, while this method
         * takes a List.
         */
        void loadTaskList(boolean refresh, List<TaskListEntity> list);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        /**
         * platformType selects which screening options are returned.
         */
        Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType);

        /**
         * Thirteen arguments, mostly strings; platformType and taskType are ints, and paging comes
         * last.
         */
        Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode, String merchantCategoryId, int page, int pageSize);
    }
}
