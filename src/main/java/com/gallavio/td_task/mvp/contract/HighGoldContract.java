/*
 * Declares the View and Model for the high-reward task list, which can be filtered by city,
 * category and screening options. getTaskList takes eleven filter values plus page and pageSize,
 * and its TaskListEntity is passed whole to loadTaskList2 together with isRefresh.
 * getReclassifyList(pid) feeds loadSortSuccess, and getCityCode feeds loadCityCodeSuccess with the
 * CityEntity whose code can then go into getTaskList's cityCode.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 描述: Contract
 */
public interface HighGoldContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入高赏金任务列表
        void loadTaskList2(boolean isRefresh, TaskListEntity entity);

        /**
         * Receives the options from getScreeningList. That request takes platformType as a String,
         * while getTaskList takes it as an int, so the same value has to be converted between the
         * two calls.
         */
        void loadScreeningList(List<ScreeningListEntity> entities);

        //载入任务分类列表
        void loadSortSuccess(List<ReclassifyListEntity> entities);

        //获取当前定位的城市信息
        void loadCityCodeSuccess(CityEntity entity);

        /**
         * Exposes the hosting Activity to code that holds only this View.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取高赏金任务列表
        Observable<TdResult<TaskListEntity, Object>> getTaskList(
                String cityCode,
                String appUserId,
                String maxFansNumber,
                String minFansNumber,
                int platformType,
                int taskType,
                String taskTypes,
                String taskName,
                String titokGroupLevel,
                String taskMode,
                String merchantCategoryId,
                int page,
                int pageSize);

        /**
         * Screening options depend on the caller's platform type. This is the same request shape
         * as the home contracts, so the filters match for the same platform type.
         */
        Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType);


        //获取任务分类
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid);

        //获取当前定位的城市信息
        Observable<TdResult<CityEntity, Object>> getCityCode(String locateCity);
    }
}
