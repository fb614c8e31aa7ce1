/*
 * Activity-scoped model for uploading work on an order: it loads the order detail, loads the audit
 * display info and submits the upload, each by handing arguments straight to OrderService. It
 * holds no state and returns each Observable unchanged, so the caller picks the order of calls and
 * the threads.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * description 上传作品Model
 **/
@ActivityScope
public class UploadWorksModel extends BaseModel implements UploadWorksContract.Model {

    @Inject
    public UploadWorksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up order detail by order id, as the audit-info call below does.
     */
    @Override
    public Observable<TdResult<ExpertOrderListEntity, Object>> getExpertOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getExpertOrderDetail(orderId);
    }

    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getWorkUploadAuditShowInfo(String orderId) {
        // Same service call WorksAuditModel uses, so both screens read the same ExpertListEntity
        // for an order id.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkUploadAuditShowInfo(orderId);
    }

    @Override
    public Observable<TdResult<Object, Object>> geekWorkUpload(Map<String, String> params) {
        // Upload fields are passed as a String-to-String map, as given by the caller.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).geekWorkUpload(params);
    }
}
