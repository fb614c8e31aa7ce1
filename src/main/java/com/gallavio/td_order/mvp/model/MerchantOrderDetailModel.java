/*
 * Backs the merchant order detail screen. It loads the order by id and the account balance, and
 * posts three actions, addExtra, deleteMainOrder and updateTaskGeekFansStatus, as string maps.
 * Every call takes OrderService from the repository manager and returns its Observable unchanged,
 * so success and error handling are left to the subscriber.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

@ActivityScope
public class MerchantOrderDetailModel extends BaseModel implements MerchantOrderDetailContract.Model {

    @Inject
    public MerchantOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<MerchantOrderDetailEntity, Object>> getMerchantOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMerchantOrderDetail(orderId);
    }

    /**
     * Takes no argument, so it does not depend on getMerchantOrderDetail, and the two requests can
     * run in either order.
     */
    @Override
    public Observable<TdResult<BalanceEntity, Object>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getBalance();
    }

    /**
     * The three map-based actions share one shape: the caller builds the fields, and the reply is
     * a TdResult with an untyped Object payload.
     */
    @Override
    public Observable<TdResult<Object, Object>> addExtra(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).addExtra(map);
    }

    /**
     * Nothing here asks for confirmation or inspects the map before the delete request is built.
     */
    @Override
    public Observable<TdResult<Object, Object>> deleteMainOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).deleteMainOrder(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> updateTaskGeekFansStatus(Map<String, String> map) {
        // Like the other two actions, the map is forwarded exactly as received.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).updateTaskGeekFansStatus(map);
    }
}
