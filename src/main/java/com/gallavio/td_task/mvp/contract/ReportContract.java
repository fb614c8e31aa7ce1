/*
 * Covers reporting: the Model lists report types for an int type, submits a report as a string map
 * and fetches one report's detail by id. The View gets a callback for each.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.ReportTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface ReportContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        void loadReportTypeList(List<ReportTypeEntity> entity);

        /**
         * Takes no argument because submitReport's data is Object; reaching this callback is
         * itself the success signal.
         */
        void submitReportSuccess();

        void loadReportDetail(ReportDetailEntity entity);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<List<ReportTypeEntity>, Object>> getReportTypeList(int type);

        Observable<TdResult<Object, Object>> submitReport(Map<String, String> map);

        Observable<TdResult<ReportDetailEntity, Object>> getReportDetail(String id);
    }
}
