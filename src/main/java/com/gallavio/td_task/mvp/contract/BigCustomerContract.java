/*
 * Contract for the big-customer screen. The model offers a case list filtered by identity types,
 * categories by parent id, an intro text, and a consult request. Each of the first three has a
 * view callback that takes the unwrapped list or string.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

/**
 * Describe: 入驻企业大客户操作契约类
 */

public interface BigCustomerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadCaseListSuccess(List<CaseListEntity> response);

        void loadReclassifyListSuccess(List<ReclassifyListEntity> list);

        void loadBigCustomerIntro(String intro);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TdResult<List<CaseListEntity>, Object>> getCaseList(String identityTypes);

        /**
         * Categories are keyed by their parent id, pid.
         */
        Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String pid);

        Observable<TdResult<String, Object>> getBigCustomerIntro();

        /**
         * The request is a flat String-to-String map, and the result's data is typed Object.
         */
        Observable<TdResult<Object, Object>> consult(Map<String, String> requestMap);
    }
}
