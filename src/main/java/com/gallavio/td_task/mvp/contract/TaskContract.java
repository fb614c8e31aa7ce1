/*
 * Defines how the task screen's presenter, view and model work together. The presenter calls a
 * Model method, and each one returns an Observable of a TdResult wrapper. When the response code
 * is "200", the presenter hands the unwrapped data to the matching View callback. View also
 * exposes its Activity, which the presenter and the DI module use as a context.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

public interface TaskContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{

        /**
         * Used as the context for the layout manager, the shared-preferences lookup and the error
         * dialogs, so it has to return a live activity while requests are running.
         */
        Activity getActivityF();
        void loadBannerList(List<BannerModel> bannerModels);
        /**
         * isRefresh echoes the flag the presenter was called with, so the view can tell a first
         * page from a further page.
         */
        void loadTaskList(boolean isRefresh, List<TaskListEntity> taskLists);
        void loadScreeningList(List<ScreeningListEntity> screeningList);
        void loadNoticeList(List<NoticeListEntity> noticeList);
        void getSchemeSuccess(SchemeEntity schemeEntity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The argument order here differs from TaskService's, and TaskModel maps each argument to
         * its slot.
         */
        Observable<TdResult<TaskListEntity, Object>> getTaskList(String cityCode, String taskTypes, String taskMode,
                                                                 String taskName, int platformType, int taskType, String merchantCategoryId, int page, int size);

        /**
         * platformType selects which screening options are returned.
         */
        Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType);
        Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList();

        Observable<TdResult<BannerModel, Object>> getBannerList();
        Observable<TdResult<SchemeEntity, Object>> getScheme(String id);
    }
}
