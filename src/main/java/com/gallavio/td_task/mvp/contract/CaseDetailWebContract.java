package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

/**
 * Describe: 案例详情(H5页面)
 */

public interface CaseDetailWebContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * This web variant returns a CaseListEntity, not a CaseDetailEntity.
         */
        void loadCaseDetail(CaseListEntity entity);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Looked up by id on another endpoint than CaseDetailContract's, with a different entity type.
         */
        Observable<TdResult<CaseListEntity, Object>> getCaseDetail(String id);
    }
}
