/*
 * Declares a View and Model for a paged service progress list. The list is fetched with
 * onlyLastOne, a mallOrderId string, page and pageSize, and handed to the View with an isRefresh
 * flag.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：交单列表
 */
public interface ServiceProgressListContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadServiceProgressList(boolean isRefresh, List<ServiceProgressListEntity> serviceProgressList);
    }

    interface Model extends IModel {
        /**
         * The payload is typed as one ServiceProgressListEntity while the View takes a List of
         * them, so the wrapped value has to be turned into that list.
         */
        Observable<TdResult<ServiceProgressListEntity, Object>> getServiceProgressList(boolean onlyLastOne, String mallOrderId, int page, int pageSize);
    }
}
