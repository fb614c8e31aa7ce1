package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

/**
 * Describe: 案例列表
 */

public interface CaseListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * pullToRefresh selects replace (true) or append for the case list.
         */
        void loadCaseList(boolean pullToRefresh, List<CaseListEntity> list);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TdResult<CaseListEntity, Object>> getCaseList(String identityType,int page,int pageSize);

        /**
         * Seller variant, keyed by sellerIndustryMgtId with the same paging.
         */
        Observable<TdResult<CaseListEntity, Object>> getSellerCase(String sellerIndustryMgtId,int page,int pageSize);
    }
}
