/*
 * Activity-scoped model for signing in on an order: one call asks the service for the distance to
 * the sign-in point, and another submits the sign-in. Both return OrderService's Observable
 * unchanged, and no state is kept between them.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_order.mvp.contract.SignInContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * @description SignInModel
 *
 **/
@ActivityScope
public class SignInModel extends BaseModel implements SignInContract.Model {

    @Inject
    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * orderId, latitude and longitude are passed as strings in this order to OrderService.
     */
    @Override
    public Observable<TdResult<String, Object>> getSignInDistances(String orderId, String latitude, String longitude) {
        // Coordinates arrive already as strings, so any number formatting is done by the caller
        // before this point.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSignInDistances(orderId, latitude, longitude);
    }

    @Override
    public Observable<TdResult<Object, Object>> signIn(Map<String, String> params) {
        // Sign-in fields travel in a String map passed through without checks; the reply body is
        // untyped Object.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).signIn(params);
    }
}
