/*
 * Combines one merchant order, loaded by order id, with the paged getBenefitGeekApplyListPage list
 * for that same order id. As with the other paged requests here, the model yields one
 * MerchantOrderDetailListEntity per page while loadBenefitGeekApplyListPageSuccess receives a
 * List, in this case without any refresh flag.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface MerchantOrderGroupDetailContract {

    interface View extends IView {
        void loadMerchantOrderDetail(MerchantOrderDetailEntity mMerchantOrderDetailEntity);
        void loadBenefitGeekApplyListPageSuccess(List<MerchantOrderDetailListEntity> entityList);
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<MerchantOrderDetailEntity,Object>>
        getMerchantOrderDetail(String orderId);

        /**
         * Paged by order id, index and size.
         */
        Observable<TdResult<MerchantOrderDetailListEntity,Object>>
        getBenefitGeekApplyListPage(String orderId, int pageIndex, int pageSize);
    }
}
