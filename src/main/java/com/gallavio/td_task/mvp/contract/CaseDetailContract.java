/*
 * Contract for one case detail. The model looks the case up by caseId and returns
 * TdResult<CaseDetailEntity>, and the view receives the unwrapped CaseDetailEntity in
 * loadCaseDetail.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.CaseDetailEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Describe:查询大客户对接案例接口：
 */

public interface CaseDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadCaseDetail(CaseDetailEntity entity);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The case is looked up by caseId.
         */
        Observable<TdResult<CaseDetailEntity, Object>> getCaseDetail(String caseId);
    }
}
