/*
 * Loads two things by order id, the expert order detail and the upload audit info, then sends the
 * upload as a string map. These reuse ExpertListEntity and ExpertOrderListEntity from the expert
 * contracts, and the upload's Object payload has no use in the payload-free geekWorkUploadSuccess
 * callback.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface UploadWorksContract {

    interface View extends IView {
        void loadExpertOrderDetail(ExpertOrderListEntity expertOrderDetail);
        void loadWorkUploadAuditShowInfo(ExpertListEntity expertListEntity);
        void geekWorkUploadSuccess();
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<ExpertListEntity,Object>>
        getWorkUploadAuditShowInfo(String orderId);

        Observable<TdResult<Object,Object>>
        geekWorkUpload(Map<String,String> paramMap);

        Observable<TdResult<ExpertOrderListEntity,Object>>
        getExpertOrderDetail(String orderId);
    }
}
