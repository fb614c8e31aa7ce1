/*
 * Activity-scoped model for the shop screen that fetches package info and places a purchase
 * through OrderService, returning each Observable unchanged and keeping no state between calls.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.model.entity.BuyPckEntity;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;

@ActivityScope
public class ShopModel extends BaseModel implements ShopContract.Model {

    @Inject
    public ShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<TaoCanInfoEntity>, Object>> getTaoCanInfo() {
        // Takes no arguments; the result is a list inside TdResult, and an empty list is passed
        // back as the service gives it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTaoCanInfo();
    }

    @Override
    public Observable<TdResult<WeChat, Object>> buyPck(BuyPckEntity params) {
        // Unlike the map-based calls in the other models, the purchase is sent as a BuyPckEntity
        // object, and the reply is typed as WeChat.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).buyPck(params);
    }

}
