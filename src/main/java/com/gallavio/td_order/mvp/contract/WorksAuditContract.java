/*
 * Loads the same audit info by order id as UploadWorksContract, then sends the audit as a
 * Map<Object, Object>, the same map type WorksAuditModule_ProvideMapFactory supplies, unlike the
 * string maps used by the other contracts.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface WorksAuditContract {

    interface View extends IView {
        void loadWorkUploadAuditShowInfo(ExpertListEntity expertListEntity);
        void sellerWorkUploadAuditSuccess();
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<ExpertListEntity,Object>>
        getWorkUploadAuditShowInfo(String orderId);

        Observable<TdResult<Object,Object>>
        sellerWorkUploadAudit(Map<Object,Object> paramsMap);
    }
}
