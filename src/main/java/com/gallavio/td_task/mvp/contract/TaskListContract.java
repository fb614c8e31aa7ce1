package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Contract for the task list. Its declarations match TaskCenterContract, so signature changes
 * usually need to be made in both.
 */
public interface TaskListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Returns the hosting Activity for code that needs a Context. The reference should not be
         * kept beyond the View's lifetime.
         */
        Activity getActivityF();

        /**
         * When isRefresh is true, the list replaces the current list. When it is false, it is
         * appended as a further page.
         */
        void loadTaskList(boolean isRefresh,List<TaskListEntity> taskListEntity);

        /**
         * 绑定推广任务云购回调
         *
         */
        void linkGeekTaskSuccess();

        /**
         * 删除任务回调
         *
         */
        void deleteTaskSuccess();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * 获取任务
         *
         * @param benefitGeekApplyStatus
         * @param taskGeekApplyStatus
         * @param onlyValid
         * @param applyBeginTime
         * @param applyEndTime
         * @param taskModel
         * @param page                   页码
         * @param pageSize               条目数
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getMyTaskList(String benefitGeekApplyStatus, String taskGeekApplyStatus, int onlyValid, String applyBeginTime, String applyEndTime, String taskModel, int page, int pageSize);

        /**
         * 获取推广任务列表
         *
         * @param appUserId
         * @param maxFansNumber
         * @param minFansNumber
         * @param platformType
         * @param taskType
         * @param taskTypes
         * @param taskName
         * @param page          页码
         * @param pageSize      条目数
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getTaskList(String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, int page, int pageSize);

        /**
         * 绑定推广任务云购参数
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> linkGeekTask(Map<String, String> params);

        /**
         * 获取已申请列表
         *
         * @param applyStatus    申请状态 0待作文 1待审核 2审核通过/通过 3未通过
         * @param applyBeginTime
         * @param applyEndTime
         * @param pageNo         页码
         * @param pageSize       条目数
         * @return
         */
        Observable<TdResult<TaskListEntity, Object>> getMyApplyList(String applyStatus, String applyBeginTime, String applyEndTime, int pageNo, int pageSize);

        /**
         * 删除任务
         *
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> deleteTask(Map<String, String> params);
    }
}
